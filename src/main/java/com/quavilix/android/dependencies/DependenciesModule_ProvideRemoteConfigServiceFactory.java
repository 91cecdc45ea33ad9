/*
 * Supplies RemoteConfigService to Dagger's object graph by calling the module's
 * provideRemoteConfigService, which takes no dependencies, each time get runs.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.services.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideRemoteConfigServiceFactory
    implements Factory<RemoteConfigService> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideRemoteConfigServiceFactory(DependenciesModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    // The module is called on every request here. A null from it makes checkNotNull throw a
    // NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideRemoteConfigService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigService> create(DependenciesModule module) {
    return new DependenciesModule_ProvideRemoteConfigServiceFactory(module);
  }
}
