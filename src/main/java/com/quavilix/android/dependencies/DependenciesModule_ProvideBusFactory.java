/*
 * Supplies the Bus by calling the module's provideBus on every get, with nothing cached here. A
 * null from the module becomes a NullPointerException carrying the given message.
 */
package com.quavilix.android.dependencies;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideBusFactory implements Factory<Bus> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideBusFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override public Bus get() {
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(DependenciesModule module) {
    return new DependenciesModule_ProvideBusFactory(module);
  }
}
