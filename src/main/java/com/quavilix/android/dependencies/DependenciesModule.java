/*
 * Supplies the bindings that the component cannot build from constructors alone. These are the
 * application Context, the three games, shared services, a Google Analytics Tracker, default
 * SharedPreferences, an Otto Bus and a Facebook CallbackManager. Most providers are @Singleton, so
 * each runs once per component. provideSharedPreferences is unscoped and runs on every request.
 * Parameters of the provider methods are filled by the component from other bindings.
 */
package com.quavilix.android.dependencies;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.CallbackManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.QuavilixApplication;
import com.quavilix.android.R;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.games.GameBar;
import com.quavilix.android.games.GameBasic;
import com.quavilix.android.games.GameInputs;
import com.quavilix.android.games.GameWar;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackHot;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.packs.PackSilly;
import com.quavilix.android.packs.PackWar;
import com.quavilix.android.products.Premium;
import com.quavilix.android.products.PremiumSubscriptionTier4Monthly;
import com.quavilix.android.products.ProductService;
import com.quavilix.android.promotions.CrossPromotionPopup;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DependenciesModule {
    /**
     * The application supplied at construction. It serves as the Context binding and is passed to
     * GoogleAnalytics, SharedPreferences and AnalyticsService.
     */
    private final QuavilixApplication _application;

    public DependenciesModule(QuavilixApplication application) {
        _application = application;
    }

    /**
     * Binding Context to the application means singletons that keep it, such as
     * CrossPromotionService, hold the application rather than an activity.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return _application;
    }

    /**
     * One GameInputs instance is shared by GameBasic, GameWar and GameBar, so input set up for one
     * is visible to the others.
     */
    @Provides
    @Singleton
    public GameInputs provideGameInputs() {
        return new GameInputs();
    }

    @Provides
    @Singleton
    public GameBasic provideGameBasic(
            DatabaseHandler databaseHandler,
            GameInputs gameInputs,
            PackService packService) {
        return new GameBasic(databaseHandler, gameInputs, packService);
    }

    @Provides
    @Singleton
    public GameWar provideGameWar(
            DatabaseHandler databaseHandler,
            GameInputs gameInputs) {
        return new GameWar(databaseHandler, gameInputs);
    }

    @Provides
    @Singleton
    public GameBar provideGameBar(
            DatabaseHandler databaseHandler,
            GameInputs gameInputs,
            PackService packService) {
        return new GameBar(databaseHandler, gameInputs, packService);
    }

    /**
     * Built once, with settings from R.xml.global_tracker. setDryRun(false) lets hits be sent, and
     * advertising ID collection is switched on.
     */
    @Provides
    @Singleton
    public Tracker provideTracker() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(_application);
        analytics.setDryRun(false);
        Tracker tracker = analytics.newTracker(R.xml.global_tracker);
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    /**
     * Unscoped, so every injection calls getDefaultSharedPreferences with the application as
     * context.
     */
    @Provides
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(_application);
    }

    @Provides
    @Singleton
    public RemoteConfigService provideRemoteConfigService() {
        return new RemoteConfigService();
    }

    @Provides
    @Singleton
    PackService providePackService(
            PackDefault pd,
            PackSilly ps,
            PackBar pb,
            PackHot ph,
            PackWar pw) {
        return new PackService(pd, ps, pb, ph, pw);
    }

    @Provides
    @Singleton
    ProductService provideProductService(
            PackService packService,
            Premium premium,
            PremiumSubscriptionTier4Monthly premiumSubscriptionTier4Monthly) {
        return new ProductService(packService, premium, premiumSubscriptionTier4Monthly);
    }

    /**
     * The popup and Bus arrive from the component. The Bus is the same singleton other injected
     * classes receive.
     */
    @Provides
    @Singleton
    CrossPromotionService provideCrossPromotionService(
            Context context,
            StorageService storageService,
            ResourcesService resourcesService,
            CrossPromotionPopup crossPromotionPopup,
            Bus bus) {
        return new CrossPromotionService(context, storageService, resourcesService, crossPromotionPopup, bus);
    }

    @Provides
    @Singleton
    public AnalyticsService provideAnalyticsService() {
        return new AnalyticsService(_application);
    }

    @Provides
    @Singleton
    public Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    public CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }
}
