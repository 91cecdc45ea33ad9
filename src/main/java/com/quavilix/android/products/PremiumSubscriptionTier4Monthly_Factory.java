/*
 * Creates a PremiumSubscriptionTier4Monthly on each get() call. It passes the single
 * StorageService taken from its provider to the constructor, then runs
 * MembersInjectors.injectMembers with the held members injector on the new object. The create
 * method only packs the injector and provider into a new factory.
 */
package com.quavilix.android.products;

import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PremiumSubscriptionTier4Monthly_Factory
    implements Factory<PremiumSubscriptionTier4Monthly> {
  private final MembersInjector<PremiumSubscriptionTier4Monthly>
      premiumSubscriptionTier4MonthlyMembersInjector;

  private final Provider<StorageService> storageServiceProvider;

  public PremiumSubscriptionTier4Monthly_Factory(
      MembersInjector<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyMembersInjector,
      Provider<StorageService> storageServiceProvider) {
    this.premiumSubscriptionTier4MonthlyMembersInjector =
        premiumSubscriptionTier4MonthlyMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public PremiumSubscriptionTier4Monthly get() {
    // The provider is queried once per get(), so each instance receives whatever StorageService
    // the provider returns at that moment.
    return MembersInjectors.injectMembers(
        premiumSubscriptionTier4MonthlyMembersInjector,
        new PremiumSubscriptionTier4Monthly(storageServiceProvider.get()));
  }

  public static Factory<PremiumSubscriptionTier4Monthly> create(
      MembersInjector<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyMembersInjector,
      Provider<StorageService> storageServiceProvider) {
    return new PremiumSubscriptionTier4Monthly_Factory(
        premiumSubscriptionTier4MonthlyMembersInjector, storageServiceProvider);
  }
}
