/*
 * Builds AppDataManager objects for Dagger from three providers, one for each helper the
 * constructor needs. The static create method and the constructor yield the same factory, and get
 * asks every provider for a value on each call.
 */
package com.rallabex.android.data;

import com.rallabex.android.data.db.DbHelper;
import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.pref.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppDataManager_Factory(
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // throws a NullPointerException later, inside get.
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call makes a new AppDataManager; this factory keeps no instance.
   */
  @Override
  public AppDataManager get() {
    return new AppDataManager(
        apiHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static Factory<AppDataManager> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppDataManager_Factory(apiHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
