/*
 * Supplies ApiHelper. get() takes an AppApiHelper from its provider and passes it to the module's
 * provideApiHelper, which returns it under the interface type, and null is rejected. create is a
 * static constructor shortcut.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApiHelperModule module;
  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApiHelperModule_ProvideApiHelperFactory(ApiHelperModule module, Provider<AppApiHelper> appApiHelperProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails on the first get().
    assert module != null;
    this.module = module;
    assert appApiHelperProvider != null;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  /**
   * The provider is read on every call, so instance sharing depends on it and not on this factory.
   */
  public ApiHelper provideApiHelper() {
    // A null ApiHelper raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiHelper(appApiHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHelper> create(ApiHelperModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApiHelperModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper();
  }
}
