/*
 * Builds MastermimePromotionPopup instances for Dagger. create() wraps a members injector and four
 * service providers in a factory. Each get() pulls one value from every provider, passes them to
 * the constructor, then runs member injection on the new popup before returning it. Whether popups
 * share service instances depends on the providers supplied.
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

public final class MastermimePromotionPopup_Factory implements Factory<MastermimePromotionPopup> {
  /**
   * Applied to every instance that get() builds, only after the constructor has finished.
   */
  private final MembersInjector<MastermimePromotionPopup> mastermimePromotionPopupMembersInjector;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public MastermimePromotionPopup_Factory(
      MembersInjector<MastermimePromotionPopup> mastermimePromotionPopupMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored silently, and
    // a null provider fails with a NullPointerException on the first get().
    assert mastermimePromotionPopupMembersInjector != null;
    this.mastermimePromotionPopupMembersInjector = mastermimePromotionPopupMembersInjector;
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
  public MastermimePromotionPopup get() {
    // Each call constructs a fresh popup rather than caching one, so any single-instance behaviour
    // must come from how this factory is bound.
    return MembersInjectors.injectMembers(
        mastermimePromotionPopupMembersInjector,
        new MastermimePromotionPopup(
            remoteConfigServiceProvider.get(),
            storageServiceProvider.get(),
            firebaseAnalyticsServiceProvider.get(),
            resourcesServiceProvider.get()));
  }

  /**
   * Static entry point that only forwards its five arguments to the constructor, in the same
   * order.
   */
  public static Factory<MastermimePromotionPopup> create(
      MembersInjector<MastermimePromotionPopup> mastermimePromotionPopupMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new MastermimePromotionPopup_Factory(
        mastermimePromotionPopupMembersInjector,
        remoteConfigServiceProvider,
        storageServiceProvider,
        firebaseAnalyticsServiceProvider,
        resourcesServiceProvider);
  }
}
