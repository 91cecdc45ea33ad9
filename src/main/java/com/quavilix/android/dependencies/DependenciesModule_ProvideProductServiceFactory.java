/*
 * Builds a ProductService for Dagger's object graph from a PackService, a Premium product and a
 * PremiumSubscriptionTier4Monthly product. Each of the three is held as a Provider and resolved on
 * every get call, in that order, then handed to the module's provideProductService. The static
 * create wraps the constructor, and the proxy calls the module method directly with instances the
 * caller already holds.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.packs.PackService;
import com.quavilix.android.products.Premium;
import com.quavilix.android.products.PremiumSubscriptionTier4Monthly;
import com.quavilix.android.products.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvideProductServiceFactory
    implements Factory<ProductService> {
  private final DependenciesModule module;

  private final Provider<PackService> packServiceProvider;

  private final Provider<Premium> premiumProvider;

  /**
   * Provider for the monthly subscription product, which is passed third to the module method.
   */
  private final Provider<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyProvider;

  public DependenciesModule_ProvideProductServiceFactory(
      DependenciesModule module,
      Provider<PackService> packServiceProvider,
      Provider<Premium> premiumProvider,
      Provider<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyProvider) {
    this.module = module;
    this.packServiceProvider = packServiceProvider;
    this.premiumProvider = premiumProvider;
    this.premiumSubscriptionTier4MonthlyProvider = premiumSubscriptionTier4MonthlyProvider;
  }

  @Override
  public ProductService get() {
    // The pack service resolves first, then Premium, then the subscription. If resolving any of
    // them throws, the module is not called. A null ProductService makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductService(
            packServiceProvider.get(),
            premiumProvider.get(),
            premiumSubscriptionTier4MonthlyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductService> create(
      DependenciesModule module,
      Provider<PackService> packServiceProvider,
      Provider<Premium> premiumProvider,
      Provider<PremiumSubscriptionTier4Monthly> premiumSubscriptionTier4MonthlyProvider) {
    return new DependenciesModule_ProvideProductServiceFactory(
        module, packServiceProvider, premiumProvider, premiumSubscriptionTier4MonthlyProvider);
  }

  /** Proxies {@link DependenciesModule#provideProductService} */
  public static ProductService proxyProvideProductService(
      DependenciesModule instance,
      PackService packService,
      Premium premium,
      PremiumSubscriptionTier4Monthly premiumSubscriptionTier4Monthly) {
    // Unlike get, this does no Provider lookups and no null check, so it returns whatever
    // provideProductService returns.
    return instance.provideProductService(
        packService, premium, premiumSubscriptionTier4Monthly);
  }
}
