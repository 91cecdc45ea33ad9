/*
 * Fills the _analyticsService field of an ActivityLifecycleCallbacks object from a Provider,
 * either through the MembersInjector interface or through a static helper that sets that single
 * field.
 */
package com.quavilix.android;

import com.quavilix.android.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLifecycleCallbacks_MembersInjector implements MembersInjector<ActivityLifecycleCallbacks> {
  private final Provider<AnalyticsService> _analyticsServiceProvider;

  public ActivityLifecycleCallbacks_MembersInjector(Provider<AnalyticsService> _analyticsServiceProvider) {  
    this._analyticsServiceProvider = _analyticsServiceProvider;
  }

  public static MembersInjector<ActivityLifecycleCallbacks> create(Provider<AnalyticsService> _analyticsServiceProvider) {  
      return new ActivityLifecycleCallbacks_MembersInjector(_analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycleCallbacks instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._analyticsService = _analyticsServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails only at the
   * field write, after the provider has been called.
   */
  public static void inject_analyticsService(ActivityLifecycleCallbacks instance, Provider<AnalyticsService> _analyticsServiceProvider) {  
    instance._analyticsService = _analyticsServiceProvider.get();
  }
}
