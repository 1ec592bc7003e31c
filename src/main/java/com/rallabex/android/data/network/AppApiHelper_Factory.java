/*
 * Supplies AppApiHelper instances to Dagger from a provider of the ApiCall client.
 */
package com.rallabex.android.data.network;

import com.rallabex.android.data.network.api.ApiCall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiCall> apiCallProvider;

  public AppApiHelper_Factory(Provider<ApiCall> apiCallProvider) {
    // Checked only when assertions are enabled.
    assert apiCallProvider != null;
    this.apiCallProvider = apiCallProvider;
  }

  @Override
  public AppApiHelper get() {
    return new AppApiHelper(apiCallProvider.get());
  }

  public static Factory<AppApiHelper> create(Provider<ApiCall> apiCallProvider) {
    return new AppApiHelper_Factory(apiCallProvider);
  }
}
