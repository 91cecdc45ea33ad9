/*
 * Dagger Factory<PackHot> that returns a new PackHot on each get(). The two service providers
 * supply the constructor arguments, and the members injector then completes injection on the
 * instance.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackHot_Factory implements Factory<PackHot> {
  /**
   * The injector is applied after construction, so any member injection on PackHot or its
   * superclasses is done before the caller receives the instance.
   */
  private final MembersInjector<PackHot> packHotMembersInjector;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackHot_Factory(
      MembersInjector<PackHot> packHotMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.packHotMembersInjector = packHotMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PackHot get() {
    return MembersInjectors.injectMembers(
        packHotMembersInjector,
        new PackHot(storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static creator that takes its arguments in the constructor's order.
   */
  public static Factory<PackHot> create(
      MembersInjector<PackHot> packHotMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new PackHot_Factory(
        packHotMembersInjector, storageServiceProvider, resourcesServiceProvider);
  }
}
