/*
 * Builds CrossPromotionService instances for Dagger from five providers: context, storage,
 * resources, the popup and the event bus. The providers are stored by the constructor or by
 * create, and each get() pulls one value from every provider before constructing a new service.
 * The popup arrives through its own provider. If that provider is unscoped, each service gets its
 * own popup.
 */
package com.quavilix.android.promotions;

import android.content.Context;

import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossPromotionService_Factory implements Factory<CrossPromotionService> {
  private final Provider<Context> contextProvider;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  /**
   * The popup is itself injected, typically through CrossPromotionPopup_Factory, so building a
   * service also builds or fetches a popup.
   */
  private final Provider<CrossPromotionPopup> crossPromotionPopupProvider;
  private final Provider<Bus> busProvider;

  public CrossPromotionService_Factory(
      Provider<Context> contextProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CrossPromotionPopup> crossPromotionPopupProvider,
      Provider<Bus> busProvider) {  
    this.contextProvider = contextProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.crossPromotionPopupProvider = crossPromotionPopupProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CrossPromotionService get() {  
    // Argument order must match the CrossPromotionService constructor. Swapping the storage and
    // resources providers would not compile, because their types differ.
    return new CrossPromotionService(
        contextProvider.get(), 
        storageServiceProvider.get(), 
        resourcesServiceProvider.get(), 
        crossPromotionPopupProvider.get(), 
        busProvider.get());
  }

  public static Factory<CrossPromotionService> create(
      Provider<Context> contextProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CrossPromotionPopup> crossPromotionPopupProvider,
      Provider<Bus> busProvider) {  
    return new CrossPromotionService_Factory(
        contextProvider, 
        storageServiceProvider, 
        resourcesServiceProvider, 
        crossPromotionPopupProvider, 
        busProvider);
  }
}
