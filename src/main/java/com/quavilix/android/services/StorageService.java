package com.quavilix.android.services;

import android.content.SharedPreferences;

import com.quavilix.android.products.Product;

import javax.inject.Inject;

/**
 * The shared preferences allows the app to store data locally. It can be accessed using the key value.
 */
public class StorageService {
    /**
     * All state lives in the injected SharedPreferences. Writes use apply(), which updates memory
     * at once and saves to disk in the background.
     */
    private SharedPreferences _sharedPreferences;
    public static final String CROSS_PROMOTION_INDEX = "cross_promo_index";
    public static final String CROSS_PROMOTION_CLICKED_FORMAT = "promotion%sClicked";
    public final static String LOCALE = "locale";
    public final static String DB_LOCALE = "rules_locale";

    @Inject
    public StorageService(SharedPreferences sharedPreferences) {
        super();
        _sharedPreferences = sharedPreferences;
    }

    /**
     * getLocale returns the locale from the shared preferences
     * @return String locale
     */
    public String getLocale () {
        // Returns an empty string when no locale has been stored.
        return _sharedPreferences.getString(LOCALE, "");
    }

    public void setLocale (String locale){
        _sharedPreferences.edit().putString(LOCALE, locale).apply();
    }

    /**
     * getDBLocale returns the locale of the local db
     * @return String locale
     */
    public String getDBLocale () {
        return _sharedPreferences.getString(DB_LOCALE, "");
    }

    public void setDBLocale (String locale){
        _sharedPreferences.edit().putString(DB_LOCALE, locale).apply();
    }

    /**
     * isAvailableProduct checks if the user has access to the paid version (they bought it before)
     * @param product
     * @return boolean
     */

    public boolean isAvailableProduct(Product product) {
        return isAvailableProduct(product.getProductId());
    }

    public boolean isAvailableProduct(String productId) {
        // Product ids are used directly as preference keys. A product that was never marked reads
        // as false.
        return _sharedPreferences.getBoolean(productId, false);
    }

    /**
     * This code is used to store the fact that the local user has access
     * to the paid version of the app
     */
    public void setProductAvailable(Product product) {
        _sharedPreferences.edit().putBoolean(product.getProductId(), true).apply();
    }

    public void setProductUnavailable(Product product) {
        // Removing the key makes later reads fall back to false, the same as never having been
        // set.
        _sharedPreferences.edit().remove(product.getProductId()).apply();
    }

    private String crossPromotionKey(String appName) {
        // For example, appName "foo" gives the key "promotionfooClicked".
        return String.format(CROSS_PROMOTION_CLICKED_FORMAT, appName);
    }

    public boolean crossPromotionClicked(String appName) {
        return _sharedPreferences.getBoolean(crossPromotionKey(appName), false);
    }

    public void setCrossPromotionClicked(String appName) {
        _sharedPreferences.edit().putBoolean(crossPromotionKey(appName), true).apply();
    }

    public int getCrossPromotionIndex() {
        // Returns 0 until the first increment.
        return _sharedPreferences.getInt(CROSS_PROMOTION_INDEX, 0);
    }

    public void incrementCrossPromotionIndex() {
        // Writes the current value plus one, so the first call stores 1.
        _sharedPreferences.edit().putInt(CROSS_PROMOTION_INDEX, getCrossPromotionIndex() + 1).apply();
    }
}
