/*
 * Supplies the DataManager binding by passing the AppDataManager from its provider to
 * DataManagerModule.provideDataManager and returning the result. The static create method and the
 * constructor only store the module and the provider. All the work happens in get, so the provider
 * is asked once on every get call.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.AppDataManager;
import com.rallabex.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataManagerModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public DataManagerModule_ProvideDataManagerFactory(
          DataManagerModule module, Provider<AppDataManager> appDataManagerProvider) {
    assert module != null;
    this.module = module;
    assert appDataManagerProvider != null;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static Factory<DataManager> create(
          DataManagerModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new DataManagerModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  @Override
  public DataManager get() {
    // If provideDataManager returns null, this throws a NullPointerException carrying the message
    // below instead of handing out a null dependency.
    return Preconditions.checkNotNull(
            module.provideDataManager(appDataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
