/*
 * Supplies the PreferencesHelper binding by taking an AppPreferencesHelper from its provider on
 * each get, passing it to PreferencesHelperModule.providePreferencesHelper, and returning the
 * result. The static create method and the constructor do the same thing: both only record the
 * module and the provider for later get calls.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.pref.AppPreferencesHelper;
import com.rallabex.android.data.pref.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesHelperModule_ProvidePreferencesHelperFactory
        implements Factory<PreferencesHelper> {
  private final PreferencesHelperModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PreferencesHelperModule_ProvidePreferencesHelperFactory(
          PreferencesHelperModule module,
          Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert appPreferencesHelperProvider != null;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static Factory<PreferencesHelper> create(
          PreferencesHelperModule module,
          Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PreferencesHelperModule_ProvidePreferencesHelperFactory(
            module, appPreferencesHelperProvider);
  }

  @Override
  public PreferencesHelper get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null helper.
    return Preconditions.checkNotNull(
            module.providePreferencesHelper(appPreferencesHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
