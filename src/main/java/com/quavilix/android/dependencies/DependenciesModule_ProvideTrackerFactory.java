/*
 * Supplies a Google Analytics Tracker to Dagger's object graph by calling the module's
 * provideTracker, which takes no dependencies, on each get call.
 */
package com.quavilix.android.dependencies;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideTrackerFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override public Tracker get() {
    // A null Tracker from the module makes checkNotNull throw a NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(DependenciesModule module) {
    return new DependenciesModule_ProvideTrackerFactory(module);
  }
}
