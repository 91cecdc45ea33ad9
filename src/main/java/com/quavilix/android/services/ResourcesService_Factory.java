/*
 * Builds ResourcesService instances for Dagger from a context provider and a storage provider.
 * Both are stored at construction and read only inside get(), which creates a new service each
 * time. Whether the storage service is shared across calls depends on how its provider is scoped.
 */
package com.quavilix.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesService_Factory implements Factory<ResourcesService> {
  private final Provider<Context> contextProvider;
  private final Provider<StorageService> storageServiceProvider;

  public ResourcesService_Factory(
      Provider<Context> contextProvider,
      Provider<StorageService> storageServiceProvider) {  
    this.contextProvider = contextProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public ResourcesService get() {  
    return new ResourcesService(contextProvider.get(), storageServiceProvider.get());
  }

  public static Factory<ResourcesService> create(
      Provider<Context> contextProvider,
      Provider<StorageService> storageServiceProvider) {  
    return new ResourcesService_Factory(contextProvider, storageServiceProvider);
  }
}
