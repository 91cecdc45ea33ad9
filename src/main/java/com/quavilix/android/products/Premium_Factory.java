/*
 * Supplies a new Premium on every get(). The StorageService from the provider goes into the
 * constructor, and the result is passed through MembersInjectors.injectMembers with the stored
 * injector before being returned.
 */
package com.quavilix.android.products;

import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Premium_Factory implements Factory<Premium> {
  private final MembersInjector<Premium> premiumMembersInjector;

  private final Provider<StorageService> storageServiceProvider;

  public Premium_Factory(
      MembersInjector<Premium> premiumMembersInjector,
      Provider<StorageService> storageServiceProvider) {
    this.premiumMembersInjector = premiumMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public Premium get() {
    return MembersInjectors.injectMembers(
        premiumMembersInjector, new Premium(storageServiceProvider.get()));
  }

  /**
   * Only wraps its two arguments; no Premium is built until get() runs.
   */
  public static Factory<Premium> create(
      MembersInjector<Premium> premiumMembersInjector,
      Provider<StorageService> storageServiceProvider) {
    return new Premium_Factory(premiumMembersInjector, storageServiceProvider);
  }
}
