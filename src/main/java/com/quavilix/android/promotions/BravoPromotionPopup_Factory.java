/*
 * Builds BravoPromotionPopup instances for Dagger. create() wraps a members injector and four
 * service providers in a factory. Each get() pulls one value from every provider, passes them to
 * the constructor, then runs member injection on the new popup before returning it. Whether popups
 * share service instances depends on the providers passed in.
 */
package com.quavilix.android.promotions;

import com.quavilix.android.services.FirebaseAnalyticsService;
import com.quavilix.android.services.RemoteConfigService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BravoPromotionPopup_Factory implements Factory<BravoPromotionPopup> {
  /**
   * Applied to every instance that get() builds, only after the constructor has finished.
   */
  private final MembersInjector<BravoPromotionPopup> bravoPromotionPopupMembersInjector;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public BravoPromotionPopup_Factory(
      MembersInjector<BravoPromotionPopup> bravoPromotionPopupMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored silently, and
    // a null provider fails with a NullPointerException on the first get().
    assert bravoPromotionPopupMembersInjector != null;
    this.bravoPromotionPopupMembersInjector = bravoPromotionPopupMembersInjector;
    assert remoteConfigServiceProvider != null;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    assert storageServiceProvider != null;
    this.storageServiceProvider = storageServiceProvider;
    assert firebaseAnalyticsServiceProvider != null;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    assert resourcesServiceProvider != null;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public BravoPromotionPopup get() {
    // Each call constructs a fresh popup rather than caching one, so any single-instance behaviour
    // must come from how this factory is bound.
    return MembersInjectors.injectMembers(
        bravoPromotionPopupMembersInjector,
        new BravoPromotionPopup(
            remoteConfigServiceProvider.get(),
            storageServiceProvider.get(),
            firebaseAnalyticsServiceProvider.get(),
            resourcesServiceProvider.get()));
  }

  /**
   * Static entry point that only forwards its five arguments to the constructor, in the same
   * order.
   */
  public static Factory<BravoPromotionPopup> create(
      MembersInjector<BravoPromotionPopup> bravoPromotionPopupMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new BravoPromotionPopup_Factory(
        bravoPromotionPopupMembersInjector,
        remoteConfigServiceProvider,
        storageServiceProvider,
        firebaseAnalyticsServiceProvider,
        resourcesServiceProvider);
  }
}
