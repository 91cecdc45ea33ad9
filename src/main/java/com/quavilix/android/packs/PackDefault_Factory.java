/*
 * Dagger factory for PackDefault. Each get() constructs a new instance from the StorageService and
 * ResourcesService providers, then passes it through the members injector before returning it.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackDefault_Factory implements Factory<PackDefault> {
  /**
   * The factory holds providers, not values, so every get() asks them again; whether the services
   * are shared depends on how those providers are scoped.
   */
  private final MembersInjector<PackDefault> packDefaultMembersInjector;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackDefault_Factory(
      MembersInjector<PackDefault> packDefaultMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.packDefaultMembersInjector = packDefaultMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PackDefault get() {
    return MembersInjectors.injectMembers(
        packDefaultMembersInjector,
        new PackDefault(storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<PackDefault> create(
      MembersInjector<PackDefault> packDefaultMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new PackDefault_Factory(
        packDefaultMembersInjector, storageServiceProvider, resourcesServiceProvider);
  }
}
