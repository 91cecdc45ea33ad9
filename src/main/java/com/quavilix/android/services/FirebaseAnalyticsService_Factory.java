/*
 * Builds a new FirebaseAnalyticsService on every get, passing the Context the provider returns at
 * that moment. Only the provider is held here, so keeping a single instance is up to whatever
 * wraps this factory.
 */
package com.quavilix.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return new FirebaseAnalyticsService(contextProvider.get());
  }

  public static Factory<FirebaseAnalyticsService> create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsService_Factory(contextProvider);
  }
}
