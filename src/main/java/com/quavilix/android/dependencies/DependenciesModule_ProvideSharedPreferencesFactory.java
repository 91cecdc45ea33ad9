/*
 * Supplies SharedPreferences by passing each get to the module's provideSharedPreferences. Nothing
 * is cached in this class, so whether callers share one instance is up to the module, and a null
 * return throws a NullPointerException.
 */
package com.quavilix.android.dependencies;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideSharedPreferencesFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DependenciesModule module) {
    return new DependenciesModule_ProvideSharedPreferencesFactory(module);
  }
}
