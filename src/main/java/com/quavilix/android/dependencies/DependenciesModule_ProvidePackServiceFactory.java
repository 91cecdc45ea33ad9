/*
 * Assembles a PackService for Dagger's object graph from five pack objects: PackDefault,
 * PackSilly, PackBar, PackHot and PackWar. Each pack is held as a Provider and resolved only when
 * get runs. Every get call resolves all five again and passes them in a fixed order to the
 * module's providePackService. The static create wraps the constructor, and the proxy calls the
 * module method with pack instances the caller already holds.
 */
package com.quavilix.android.dependencies;

import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackHot;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.packs.PackSilly;
import com.quavilix.android.packs.PackWar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesModule_ProvidePackServiceFactory implements Factory<PackService> {
  private final DependenciesModule module;

  /**
   * The five pack Providers are stored unresolved. Their own get methods are not called until this
   * factory's get runs.
   */
  private final Provider<PackDefault> packDefaultProvider;

  private final Provider<PackSilly> packSillyProvider;

  private final Provider<PackBar> packBarProvider;

  private final Provider<PackHot> packHotProvider;

  private final Provider<PackWar> packWarProvider;

  public DependenciesModule_ProvidePackServiceFactory(
      DependenciesModule module,
      Provider<PackDefault> packDefaultProvider,
      Provider<PackSilly> packSillyProvider,
      Provider<PackBar> packBarProvider,
      Provider<PackHot> packHotProvider,
      Provider<PackWar> packWarProvider) {
    this.module = module;
    this.packDefaultProvider = packDefaultProvider;
    this.packSillyProvider = packSillyProvider;
    this.packBarProvider = packBarProvider;
    this.packHotProvider = packHotProvider;
    this.packWarProvider = packWarProvider;
  }

  @Override
  public PackService get() {
    // Java evaluates the arguments in order, so the default pack resolves first and the war pack
    // last. That order must match the module method's parameter list. A null PackService makes
    // checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePackService(
            packDefaultProvider.get(),
            packSillyProvider.get(),
            packBarProvider.get(),
            packHotProvider.get(),
            packWarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackService> create(
      DependenciesModule module,
      Provider<PackDefault> packDefaultProvider,
      Provider<PackSilly> packSillyProvider,
      Provider<PackBar> packBarProvider,
      Provider<PackHot> packHotProvider,
      Provider<PackWar> packWarProvider) {
    // The arguments are forwarded to the constructor in the same order they were received.
    return new DependenciesModule_ProvidePackServiceFactory(
        module,
        packDefaultProvider,
        packSillyProvider,
        packBarProvider,
        packHotProvider,
        packWarProvider);
  }

  /** Proxies {@link DependenciesModule#providePackService} */
  public static PackService proxyProvidePackService(
      DependenciesModule instance,
      PackDefault packDefault,
      PackSilly packSilly,
      PackBar packBar,
      PackHot packHot,
      PackWar packWar) {
    // This bypasses the Providers and the null check, so a null from providePackService is
    // returned as is.
    return instance.providePackService(packDefault, packSilly, packBar, packHot, packWar);
  }
}
