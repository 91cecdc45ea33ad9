/*
 * Builds StorageService instances for Dagger. Each get() reads SharedPreferences from the provider
 * and wraps it in a new service, so separate services share data only if the provider returns the
 * same preferences.
 */
package com.quavilix.android.services;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageService_Factory implements Factory<StorageService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageService_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StorageService get() {  
    return new StorageService(sharedPreferencesProvider.get());
  }

  public static Factory<StorageService> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new StorageService_Factory(sharedPreferencesProvider);
  }
}
