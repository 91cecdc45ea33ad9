/*
 * Builds a CrossPromotionService for Dagger's object graph from five dependencies: a Context, a
 * StorageService, a ResourcesService, a CrossPromotionPopup and an Otto event Bus. Each one is
 * held as a Provider, not as an instance. Building the factory therefore resolves none of them,
 * and every get call resolves all five again before passing them to the module. The static create
 * wraps the constructor, and the proxy calls the module method directly with instances the caller
 * already holds.
 */
package com.quavilix.android.dependencies;

import android.content.Context;

import com.quavilix.android.promotions.CrossPromotionPopup;
import com.quavilix.android.promotions.CrossPromotionService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvideCrossPromotionServiceFactory implements Factory<CrossPromotionService> {
  private final DependenciesModule module;

  /**
   * Each Provider field stays unresolved until get runs, so the factory can be wired without
   * touching what it depends on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<CrossPromotionPopup> crossPromotionPopupProvider;

  private final Provider<Bus> busProvider;

  public DependenciesModule_ProvideCrossPromotionServiceFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<StorageService> storageServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<CrossPromotionPopup> crossPromotionPopupProvider, Provider<Bus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.crossPromotionPopupProvider = crossPromotionPopupProvider;
    this.busProvider = busProvider;
  }

  /**
   * Java evaluates the arguments left to right, so contextProvider resolves first and busProvider
   * last. If any provider throws, the module method is never reached. A null service from the
   * module makes checkNotNull throw a NullPointerException.
   */
  @Override public CrossPromotionService get() {
    return Preconditions.checkNotNull(
        module.provideCrossPromotionService(contextProvider.get(), storageServiceProvider.get(), resourcesServiceProvider.get(), crossPromotionPopupProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrossPromotionService> create(DependenciesModule module, Provider<Context> contextProvider, Provider<StorageService> storageServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<CrossPromotionPopup> crossPromotionPopupProvider, Provider<Bus> busProvider) {
    return new DependenciesModule_ProvideCrossPromotionServiceFactory(module, contextProvider, storageServiceProvider, resourcesServiceProvider, crossPromotionPopupProvider, busProvider);
  }

  /** Proxies {@link DependenciesModule#provideCrossPromotionService} */
  public static CrossPromotionService proxyProvideCrossPromotionService(DependenciesModule instance, Context context, StorageService storageService, ResourcesService resourcesService, CrossPromotionPopup crossPromotionPopup, Bus bus) {
    // Unlike get, this skips both the Provider lookups and the null check, so it returns whatever
    // the module method returns.
    return instance.provideCrossPromotionService(context, storageService, resourcesService, crossPromotionPopup, bus);
  }
}
