/*
 * Builds CrossPromotionPopup instances for Dagger by pulling one value from each of five providers
 * whenever get() runs. The providers are captured once, through the constructor or the static
 * create method. They are read only inside get(), so whether a dependency is shared or fresh
 * depends on how its provider is scoped. newCrossPromotionPopup bypasses the providers and hands
 * already-resolved services straight to the constructor.
 */
package com.quavilix.android.promotions;

import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossPromotionPopup_Factory implements Factory<CrossPromotionPopup> {
  /**
   * Providers rather than instances, so each dependency is resolved at get() time and not when the
   * factory is built.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CrossPromotionPopup_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CrossPromotionPopup get() {  
    // Argument order must match the CrossPromotionPopup constructor: remote config, storage,
    // Firebase analytics, resources, then analytics. Each call builds a new popup.
    return new CrossPromotionPopup(
        remoteConfigServiceProvider.get(), 
        storageServiceProvider.get(), 
        firebaseAnalyticsServiceProvider.get(), 
        resourcesServiceProvider.get(), 
        analyticsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory through the Factory
   * interface.
   */
  public static Factory<CrossPromotionPopup> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    return new CrossPromotionPopup_Factory(
        remoteConfigServiceProvider, 
        storageServiceProvider, 
        firebaseAnalyticsServiceProvider, 
        resourcesServiceProvider, 
        analyticsServiceProvider);
  }

  /**
   * Proxies to the constructor.
   */
  public static CrossPromotionPopup newCrossPromotionPopup(
      RemoteConfigService remoteConfigService,
      StorageService storageService,
      FirebaseAnalyticsService firebaseAnalyticsService,
      ResourcesService resourcesService,
      AnalyticsService analyticsService) {  
    // Takes resolved services rather than providers, so no lookup happens here.
    return new CrossPromotionPopup(
        remoteConfigService, 
        storageService, 
        firebaseAnalyticsService, 
        resourcesService, 
        analyticsService);
  }
}
