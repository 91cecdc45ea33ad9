/*
 * Builds PackSilly instances. get() pulls one StorageService and one ResourcesService from their
 * providers, passes them to the constructor, then hands the new object to
 * MembersInjectors.injectMembers with the stored members injector and returns that result. A new
 * PackSilly is built on every get() call.
 */
package com.quavilix.android.packs;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackSilly_Factory implements Factory<PackSilly> {
  private final MembersInjector<PackSilly> packSillyMembersInjector;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackSilly_Factory(
      MembersInjector<PackSilly> packSillyMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.packSillyMembersInjector = packSillyMembersInjector;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PackSilly get() {
    // Both constructor arguments are fetched first, so both providers are called before member
    // injection runs.
    return MembersInjectors.injectMembers(
        packSillyMembersInjector,
        new PackSilly(storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<PackSilly> create(
      MembersInjector<PackSilly> packSillyMembersInjector,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    // Only wraps the three arguments in a factory; nothing is built until get() is called.
    return new PackSilly_Factory(
        packSillyMembersInjector, storageServiceProvider, resourcesServiceProvider);
  }
}
