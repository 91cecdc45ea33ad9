/*
 * Builds IabService instances for Dagger from three providers: context, product service and
 * analytics service. The providers are stored by the constructor or by create, and nothing is
 * resolved until get() runs. Each get() then pulls one value from every provider and constructs a
 * new IabService, so any sharing of these dependencies comes only from how the providers are
 * scoped.
 */
package com.quavilix.android.services;

import android.content.Context;

import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.products.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IabService_Factory implements Factory<IabService> {
  private final Provider<Context> contextProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public IabService_Factory(
      Provider<Context> contextProvider,
      Provider<ProductService> productServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    this.contextProvider = contextProvider;
    this.productServiceProvider = productServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public IabService get() {  
    // Argument order must match the IabService constructor: context, product service, analytics
    // service.
    return new IabService(
        contextProvider.get(), 
        productServiceProvider.get(), 
        analyticsServiceProvider.get());
  }

  public static Factory<IabService> create(
      Provider<Context> contextProvider,
      Provider<ProductService> productServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    return new IabService_Factory(contextProvider, productServiceProvider, analyticsServiceProvider);
  }
}
