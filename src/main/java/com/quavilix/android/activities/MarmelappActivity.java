/*
 * Shows the cross-promotion apps in a vertical RecyclerView. When a row is tapped, it logs an
 * analytics event and opens that app, or its market page if the app cannot be launched. The list
 * is fetched once in onCreate and shared with the click lambda, and onResume and finish each set
 * the action bar colour.
 */
package com.quavilix.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavilix.android.R;
import com.quavilix.android.adapters.MarmelappAdapter;
import com.quavilix.android.analytics.AnalyticsEvent;
import com.quavilix.android.analytics.AnalyticsProperty;
import com.quavilix.android.analytics.AnalyticsPropertyName;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.promotions.PromotedApp;
import com.quavilix.android.services.IntentService;
import com.quavilix.android.services.ResourcesService;

import java.util.List;

import javax.inject.Inject;

public class MarmelappActivity extends BaseActivity {
    @Inject AnalyticsService _analyticsService;
    @Inject ResourcesService _resourcesService;
    @Inject CrossPromotionService _crossPromotionService;

    @BindView(R.id.marmelapp_recyclerView) RecyclerView _recyclerView;

    private List<PromotedApp> _apps;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before ButterKnife.bind, which looks views up in it, and
        // injection follows before any service is used.
        setContentView(R.layout.activity_marmelapp);
        ButterKnife.bind(this);
        getDependenciesComponent().inject(this);

        _apps = _crossPromotionService.getMarmelappAppsList();

        _recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda looks up _apps by position when the click happens, so the adapter and
        // the lambda must be working from the same list.
        _recyclerView.setAdapter(
            new MarmelappAdapter(this, _apps, (view, position) -> onAppClicked(_apps.get(position)))
        );
    }

    /**
     * The event is logged before the launch, so the click is recorded even if startActivity
     * throws.
     */
    public void onAppClicked(PromotedApp app) {
        // Log analytics event
        AnalyticsProperty[] analyticsProperties = new AnalyticsProperty[] {
                new AnalyticsProperty(AnalyticsPropertyName.app, app.getId())
        };
        _analyticsService.logEvent(AnalyticsEvent.marmelapp_app_clicked, analyticsProperties);

        // getBundle is used as the package name, and getLaunchIntentForPackage returns non-null
        // only for an installed package that has a launcher entry.
        String packageName = app.getBundle();
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // App not installed: open its market page instead
            intent = IntentService.getMarketIntent(app.getBundle());
        }
        startActivity(intent);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only when it is first shown.
        _resourcesService.setActionBarColor(this, R.color.gradientOrangeEnd);
    }

    @Override public void finish() {
        // Every exit that goes through finish sets the colour to blue_header first.
        _resourcesService.setActionBarColor(this, R.color.blue_header);
        super.finish();
    }
}
