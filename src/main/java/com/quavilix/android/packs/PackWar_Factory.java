/*
 * Builds a new PackWar on each get(). It asks the storage and resources providers for one value
 * each, constructs the pack with them, then passes it through MembersInjectors.injectMembers using
 * the held members injector before returning it.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackWar_Factory implements Factory<PackWar> {
  /**
   * Applied after construction, so any member injection sees an already built pack.
   */
  private final MembersInjector<PackWar> packWarMembersInjector;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackWar_Factory(
      MembersInjector<PackWar> packWarMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.packWarMembersInjector = packWarMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PackWar get() {
    return MembersInjectors.injectMembers(
        packWarMembersInjector,
        new PackWar(storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static entry point that stores the injector and both providers in a new factory; nothing is
   * built until get() is called.
   */
  public static Factory<PackWar> create(
      MembersInjector<PackWar> packWarMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new PackWar_Factory(
        packWarMembersInjector, storageServiceProvider, resourcesServiceProvider);
  }
}
