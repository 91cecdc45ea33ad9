/*
 * Dagger factory for DatabaseHandler: get pulls a Context, PackService, StorageService and
 * ResourcesService from their providers, calls the constructor with them, then runs the members
 * injector on the new object before returning it.
 */
package com.quavilix.android;

import android.content.Context;

import com.quavilix.android.packs.PackService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHandler_Factory implements Factory<DatabaseHandler> {
  private final MembersInjector<DatabaseHandler> databaseHandlerMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PackService> packServiceProvider;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Only stores the five references; none of them is null-checked here.
   */
  public DatabaseHandler_Factory(MembersInjector<DatabaseHandler> databaseHandlerMembersInjector, Provider<Context> contextProvider, Provider<PackService> packServiceProvider, Provider<StorageService> storageServiceProvider, Provider<ResourcesService> resourcesServiceProvider) {  
    this.databaseHandlerMembersInjector = databaseHandlerMembersInjector;
    this.contextProvider = contextProvider;
    this.packServiceProvider = packServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public DatabaseHandler get() {  
    // Every call builds a new handler and asks each provider again; member injection runs only
    // after construction, so injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(databaseHandlerMembersInjector, new DatabaseHandler(contextProvider.get(), packServiceProvider.get(), storageServiceProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Stores the providers without calling any of them, so nothing is created until get.
   */
  public static Factory<DatabaseHandler> create(MembersInjector<DatabaseHandler> databaseHandlerMembersInjector, Provider<Context> contextProvider, Provider<PackService> packServiceProvider, Provider<StorageService> storageServiceProvider, Provider<ResourcesService> resourcesServiceProvider) {  
    return new DatabaseHandler_Factory(databaseHandlerMembersInjector, contextProvider, packServiceProvider, storageServiceProvider, resourcesServiceProvider);
  }
}
