/*
 * Builds the database open helper. Each get fetches a Context and a database name from their
 * providers, passes both to DbHelperModule.provideOpenHelper, and rejects a null result. Nothing
 * is cached here, so each get returns whatever provideOpenHelper builds for that call, which in
 * DbHelperModule is a new DevOpenHelper.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import com.rallabex.android.data.network.model.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbHelperModule_ProvideOpenHelperFactory implements Factory<DaoMaster.OpenHelper> {
  private final DbHelperModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> databaseNameProvider;

  public DbHelperModule_ProvideOpenHelperFactory(
          DbHelperModule module,
          Provider<Context> contextProvider,
          Provider<String> databaseNameProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseNameProvider != null;
    this.databaseNameProvider = databaseNameProvider;
  }

  public static Factory<DaoMaster.OpenHelper> create(
          DbHelperModule module,
          Provider<Context> contextProvider,
          Provider<String> databaseNameProvider) {
    return new DbHelperModule_ProvideOpenHelperFactory(module, contextProvider, databaseNameProvider);
  }

  @Override
  public DaoMaster.OpenHelper get() {
    // Java evaluates the arguments left to right, so the context is fetched before the name,
    // matching the parameter order of provideOpenHelper.
    return Preconditions.checkNotNull(
            module.provideOpenHelper(contextProvider.get(), databaseNameProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
