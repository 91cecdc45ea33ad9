/*
 * Supplies AnalyticsService instances to Dagger's object graph by asking the module for one each
 * time get is called, and it never passes on a null result.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideAnalyticsServiceFactory(DependenciesModule module) {
    this.module = module;
  }

  /**
   * The module is called on every request and nothing is cached here. If provideAnalyticsService
   * returns null, checkNotNull throws a NullPointerException with the message below.
   */
  @Override public AnalyticsService get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsService> create(DependenciesModule module) {
    return new DependenciesModule_ProvideAnalyticsServiceFactory(module);
  }
}
