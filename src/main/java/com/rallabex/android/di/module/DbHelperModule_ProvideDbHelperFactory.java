/*
 * Supplies the DbHelper binding. Each get pulls an AppDbHelper from its provider, passes it
 * through DbHelperModule.provideDbHelper, and rejects a null result with a NullPointerException.
 * The factory holds no state beyond the module and provider given at construction.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.db.AppDbHelper;
import com.rallabex.android.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbHelperModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final DbHelperModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public DbHelperModule_ProvideDbHelperFactory(
          DbHelperModule module, Provider<AppDbHelper> appDbHelperProvider) {
    assert module != null;
    this.module = module;
    assert appDbHelperProvider != null;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  public static Factory<DbHelper> create(
          DbHelperModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new DbHelperModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  @Override
  public DbHelper get() {
    // The provider is asked before the module method runs, so a failure while building the
    // AppDbHelper surfaces at this call.
    return Preconditions.checkNotNull(
            module.provideDbHelper(appDbHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
