/*
 * Dagger factory for AddRulePopup. get builds a new instance on every call, taking a Tracker and a
 * KeyboardService from their providers at that moment.
 */
package com.quavilix.android.games;

import com.google.android.gms.analytics.Tracker;
import com.quavilix.android.services.KeyboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRulePopup_Factory implements Factory<AddRulePopup> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<KeyboardService> keyboardServiceProvider;

  public AddRulePopup_Factory(
          Provider<Tracker> trackerProvider, Provider<KeyboardService> keyboardServiceProvider) {
    this.trackerProvider = trackerProvider;
    this.keyboardServiceProvider = keyboardServiceProvider;
  }

  @Override
  public AddRulePopup get() {
    return new AddRulePopup(trackerProvider.get(), keyboardServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without building anything
   * yet.
   */
  public static Factory<AddRulePopup> create(
          Provider<Tracker> trackerProvider, Provider<KeyboardService> keyboardServiceProvider) {
    return new AddRulePopup_Factory(trackerProvider, keyboardServiceProvider);
  }
}
