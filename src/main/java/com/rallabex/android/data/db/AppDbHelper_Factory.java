/*
 * Supplies AppDbHelper instances to Dagger from a provider of the database open helper.
 */
package com.rallabex.android.data.db;

import com.rallabex.android.data.network.model.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DaoMaster.OpenHelper> daoOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DaoMaster.OpenHelper> daoOpenHelperProvider) {
    // Checked only when assertions are enabled.
    assert daoOpenHelperProvider != null;
    this.daoOpenHelperProvider = daoOpenHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    return new AppDbHelper(daoOpenHelperProvider.get());
  }

  public static Factory<AppDbHelper> create(Provider<DaoMaster.OpenHelper> daoOpenHelperProvider) {
    return new AppDbHelper_Factory(daoOpenHelperProvider);
  }
}
