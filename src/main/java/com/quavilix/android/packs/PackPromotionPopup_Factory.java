/*
 * Dagger factory that builds a new PackPromotionPopup on each get() from the ProductService and
 * ResourcesService providers.
 */
package com.quavilix.android.packs;

import com.quavilix.android.products.ProductService;
import com.quavilix.android.services.ResourcesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackPromotionPopup_Factory implements Factory<PackPromotionPopup> {
  private final Provider<ProductService> productServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;

  public PackPromotionPopup_Factory(
      Provider<ProductService> productServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.productServiceProvider = productServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Unlike the pack factories, there is no members injector here, so construction alone completes
   * injection.
   */
  @Override
  public PackPromotionPopup get() {
    return new PackPromotionPopup(productServiceProvider.get(), resourcesServiceProvider.get());
  }

  /**
   * Static creator that takes the two providers in constructor order.
   */
  public static Factory<PackPromotionPopup> create(
      Provider<ProductService> productServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new PackPromotionPopup_Factory(productServiceProvider, resourcesServiceProvider);
  }
}
