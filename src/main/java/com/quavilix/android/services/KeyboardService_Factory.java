/*
 * Builds KeyboardService instances for Dagger. Each get() reads the context provider once and
 * constructs a new service; create is a static shortcut to the constructor.
 */
package com.quavilix.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardService_Factory implements Factory<KeyboardService> {
  private final Provider<Context> contextProvider;

  public KeyboardService_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyboardService get() {  
    return new KeyboardService(contextProvider.get());
  }

  public static Factory<KeyboardService> create(Provider<Context> contextProvider) {  
    return new KeyboardService_Factory(contextProvider);
  }
}
