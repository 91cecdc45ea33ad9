/*
 * Base for activities that sell in-app products. It injects the billing service, promotion popup
 * and Facebook callback manager, sends activity results to them, and releases the billing service
 * on destroy. Subclasses provide the screen name and react to completed purchases through
 * callbackPurchase.
 */
package com.quavilix.android.activities;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.quavilix.android.analytics.AnalyticsScreenName;
import com.quavilix.android.packs.PackPromotionPopup;
import com.quavilix.android.products.Product;
import com.quavilix.android.services.IabService;

import javax.inject.Inject;

public abstract class IabActivity extends BaseActivity {

    @Inject IabService _iabService;
    @Inject PackPromotionPopup _packPromotionPopup;
    @Inject CallbackManager _callbackManager;

    public IabService getIabService() {
        return _iabService;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, so these fields stay null until this line.
        getDependenciesComponent().inject(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback manager sees every result first, and the base handling runs only when the
        // billing service reports that it did not handle the result.
        _callbackManager.onActivityResult(requestCode, resultCode, data);
        if (!_iabService.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public abstract void callbackPurchase(Product product);

    public abstract AnalyticsScreenName analyticsScreenName();

    @Override public void onDestroy() {
        _iabService.release();
        super.onDestroy();
    }
}
