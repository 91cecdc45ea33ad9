/*
 * Dagger factory that builds a new PackBar on every get(). It pulls the constructor arguments from
 * the StorageService and ResourcesService providers, then runs the members injector over the
 * result.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackBar_Factory implements Factory<PackBar> {
  private final MembersInjector<PackBar> packBarMembersInjector;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackBar_Factory(
      MembersInjector<PackBar> packBarMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.packBarMembersInjector = packBarMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PackBar get() {
    // Constructor injection comes first. MembersInjectors.injectMembers then applies any member
    // injection to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        packBarMembersInjector,
        new PackBar(storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static creator that only stores the three providers; nothing is resolved until get() is
   * called.
   */
  public static Factory<PackBar> create(
      MembersInjector<PackBar> packBarMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new PackBar_Factory(
        packBarMembersInjector, storageServiceProvider, resourcesServiceProvider);
  }
}
