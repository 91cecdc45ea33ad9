/*
 * Connects the products of ProductService to the store through PlayBilling. The constructor asks
 * the store, in line, for owned ids and for prices. It marks each product available or unavailable
 * in its own StorageService and copies any known price onto the product. launchPurchase logs a
 * click and starts the store flow. On success it marks the product available, logs the purchase
 * and calls back the activity. handleActivityResult passes activity results to PlayBilling, and
 * release disposes it.
 */
package com.quavilix.android.services;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.quavilix.android.activities.IabActivity;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.products.Product;
import com.quavilix.android.products.ProductService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import playbilling.PlayBilling;

/**
 * In-app purchases. On creation it learns from the store which products are owned and their
 * prices; launchPurchase buys one, and a bought product is stored and handed to the activity.
 */
public class IabService {
    /**
     * Request code of every purchase flow, so the store's answer returns to the activity under
     * this number.
     */
    public static final int PURCHASE_REQUEST_CODE = 10001;

    private ProductService _productService;
    private AnalyticsService _analyticsService;
    private StorageService _storageService;
    private PlayBilling _billing;

    @Inject
    public IabService(Context context, ProductService productService, AnalyticsService analyticsService) {
        _productService = productService;
        _analyticsService = analyticsService;
        // A StorageService of its own over the default shared preferences, the same file that
        // LocalizedContext builds its instance on.
        _storageService = new StorageService(PreferenceManager.getDefaultSharedPreferences(context));
        _billing = new PlayBilling(context);

        List<String> productIds = new ArrayList<>();
        for (Product product : _productService.all()) productIds.add(product.getProductId());
        // Only ownership decides availability: a product missing from this set is marked
        // unavailable, so whatever was stored before is overwritten each time this service is
        // built.
        Set<String> owned = _billing.queryOwned();
        Map<String, String> prices = _billing.queryPrices(productIds);
        for (Product product : _productService.all()) {
            if (owned.contains(product.getProductId())) _storageService.setProductAvailable(product);
            else _storageService.setProductUnavailable(product);
            // A product the store gives no price for keeps its current price, which Product starts
            // as an empty string.
            if (prices.containsKey(product.getProductId())) product.setPrice(prices.get(product.getProductId()));
        }
    }

    public void launchPurchase(IabActivity activity, String productId) {
        // productId has to match a product in ProductService; otherwise getProduct gives null and
        // properties fails on it before any flow starts.
        Product product = _productService.getProduct(productId);
        _analyticsService.logEvent(AnalyticsEvent.in_app_clicked, properties(product, activity));

        _billing.launchPurchaseFlow(activity, productId, PURCHASE_REQUEST_CODE, (purchased, id) -> {
            // A cancelled or failed purchase leaves storage, analytics and the activity untouched.
            if (!purchased) return;
            _storageService.setProductAvailable(product);
            _analyticsService.logEvent(AnalyticsEvent.in_app_bought, properties(product, activity));
            // Storage is written and the purchase logged before the activity hears of it.
            activity.callbackPurchase(product);
        });
    }

    /**
     * The two properties shared by the click and purchase events: the product's analytics id and
     * the screen name the activity reports.
     */
    private AnalyticsProperty[] properties(Product product, IabActivity activity) {
        return new AnalyticsProperty[] {
                new AnalyticsProperty(AnalyticsPropertyName.product, product.getAnalyticsId()),
                new AnalyticsProperty(AnalyticsPropertyName.screen, activity.analyticsScreenName())
        };
    }

    /**
     * Whether the result was the store's answer to a purchase.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return _billing.handleActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        _billing.dispose();
    }
}
