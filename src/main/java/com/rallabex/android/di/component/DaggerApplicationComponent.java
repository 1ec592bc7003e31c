/*
 * Implements ApplicationComponent by chaining Dagger providers that build the networking,
 * database, preferences and data-manager objects from the five modules held by Builder. initialize
 * creates every provider once, each taking the providers it depends on, so a get() on the top one
 * pulls the whole chain. Providers wrapped in DoubleCheck cache their first result for the life of
 * this component, so the same ApiCall, cookie jar, helpers and DataManager are handed out every
 * time. The others rerun their module method on each request.
 */
package com.rallabex.android.di.component;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.AppDataManager;
import com.rallabex.android.data.AppDataManager_Factory;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.db.AppDbHelper;
import com.rallabex.android.data.db.AppDbHelper_Factory;
import com.rallabex.android.data.db.DbHelper;
import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.network.AppApiHelper;
import com.rallabex.android.data.network.AppApiHelper_Factory;
import com.rallabex.android.data.network.api.ApiCall;
import com.rallabex.android.data.network.model.DaoMaster;
import com.rallabex.android.data.pref.AppPreferencesHelper;
import com.rallabex.android.data.pref.AppPreferencesHelper_Factory;
import com.rallabex.android.data.pref.PreferencesHelper;
import com.rallabex.android.di.module.ApiHelperModule;
import com.rallabex.android.di.module.ApiHelperModule_ProvideApiCallFactory;
import com.rallabex.android.di.module.ApiHelperModule_ProvideApiHelperFactory;
import com.rallabex.android.di.module.ApiHelperModule_ProvideCacheFactory;
import com.rallabex.android.di.module.ApiHelperModule_ProvideCookieJarFactory;
import com.rallabex.android.di.module.ApplicationModule;
import com.rallabex.android.di.module.ApplicationModule_ProvideContextFactory;
import com.rallabex.android.di.module.DataManagerModule;
import com.rallabex.android.di.module.DataManagerModule_ProvideDataManagerFactory;
import com.rallabex.android.di.module.DbHelperModule;
import com.rallabex.android.di.module.DbHelperModule_ProvideDatabaseNameFactory;
import com.rallabex.android.di.module.DbHelperModule_ProvideDbHelperFactory;
import com.rallabex.android.di.module.DbHelperModule_ProvideOpenHelperFactory;
import com.rallabex.android.di.module.PreferencesHelperModule;
import com.rallabex.android.di.module.PreferencesHelperModule_ProvidePreferencesHelperFactory;
import com.rallabex.android.di.module.PreferencesHelperModule_ProvidePrefsFileNameFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls the module's context method again.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<ClearableCookieJar> provideCookieJarProvider;

  private Provider<ApiCall> provideApiCallProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * The database-name and open-helper providers are not cached. They are read only by the cached
   * AppDbHelper provider, so in practice they run once, when that helper is first built.
   */
  private Provider<String> provideDatabaseNameProvider;

  private Provider<DaoMaster.OpenHelper> provideOpenHelperProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  /**
   * Not cached; it is read only when the cached preferences helper is first created.
   */
  private Provider<String> providePrefsFileNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already filled in every module.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created after the ones passed into it, because they are
   * captured as field values at this point. Moving a line above its inputs would hand the factory
   * a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideCacheProvider =
        DoubleCheck.provider(
            ApiHelperModule_ProvideCacheFactory.create(
                builder.apiHelperModule, provideContextProvider));

    // The cookie jar is cached, so the instance given to the ApiCall factory is the same one
    // getCookieJar returns.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            ApiHelperModule_ProvideCookieJarFactory.create(
                builder.apiHelperModule, provideContextProvider));

    this.provideApiCallProvider =
        DoubleCheck.provider(
            ApiHelperModule_ProvideApiCallFactory.create(
                builder.apiHelperModule, provideCacheProvider, provideCookieJarProvider));

    // AppApiHelper is built from the cached ApiCall. The module method below then exposes it as
    // ApiHelper, and both layers are cached.
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(provideApiCallProvider));

    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApiHelperModule_ProvideApiHelperFactory.create(
                builder.apiHelperModule, appApiHelperProvider));

    this.provideDatabaseNameProvider =
        DbHelperModule_ProvideDatabaseNameFactory.create(builder.dbHelperModule);

    this.provideOpenHelperProvider =
        DbHelperModule_ProvideOpenHelperFactory.create(
            builder.dbHelperModule, provideContextProvider, provideDatabaseNameProvider);

    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create(provideOpenHelperProvider));

    this.provideDbHelperProvider =
        DoubleCheck.provider(
            DbHelperModule_ProvideDbHelperFactory.create(
                builder.dbHelperModule, appDbHelperProvider));

    this.providePrefsFileNameProvider =
        PreferencesHelperModule_ProvidePrefsFileNameFactory.create(
            builder.preferencesHelperModule);

    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePrefsFileNameProvider));

    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            PreferencesHelperModule_ProvidePreferencesHelperFactory.create(
                builder.preferencesHelperModule, appPreferencesHelperProvider));

    // This is the top of the chain. The first getDataManager() call builds, as needed, ApiCall
    // (with its cache and cookie jar), AppApiHelper, the open helper and AppDbHelper, and
    // AppPreferencesHelper. Later calls return the cached DataManager without touching any of
    // them.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideApiHelperProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider));

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            DataManagerModule_ProvideDataManagerFactory.create(
                builder.dataManagerModule, appDataManagerProvider));
  }

  @Override
  public Context getContext() {
    // Runs the module method on every call, since the context provider is not cached.
    return provideContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public ClearableCookieJar getCookieJar() {
    // Returns the same cached instance the ApiCall provider received.
    return provideCookieJarProvider.get();
  }

  /**
   * Collects the five modules. Only ApplicationModule has no default and must be given by the
   * caller.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiHelperModule apiHelperModule;

    private DataManagerModule dataManagerModule;

    private DbHelperModule dbHelperModule;

    private PreferencesHelperModule preferencesHelperModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast: if applicationModule(...) was never called, build() throws
      // IllegalStateException naming the missing module.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The other four modules are created with their no-argument constructors when the caller did
      // not supply one.
      if (apiHelperModule == null) {
        this.apiHelperModule = new ApiHelperModule();
      }
      if (dataManagerModule == null) {
        this.dataManagerModule = new DataManagerModule();
      }
      if (dbHelperModule == null) {
        this.dbHelperModule = new DbHelperModule();
      }
      if (preferencesHelperModule == null) {
        this.preferencesHelperModule = new PreferencesHelperModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException through checkNotNull and returns this
     * for chaining. Calling one twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiHelperModule(ApiHelperModule apiHelperModule) {
      this.apiHelperModule = Preconditions.checkNotNull(apiHelperModule);
      return this;
    }

    public Builder dataManagerModule(DataManagerModule dataManagerModule) {
      this.dataManagerModule = Preconditions.checkNotNull(dataManagerModule);
      return this;
    }

    public Builder dbHelperModule(DbHelperModule dbHelperModule) {
      this.dbHelperModule = Preconditions.checkNotNull(dbHelperModule);
      return this;
    }

    public Builder preferencesHelperModule(PreferencesHelperModule preferencesHelperModule) {
      this.preferencesHelperModule = Preconditions.checkNotNull(preferencesHelperModule);
      return this;
    }
  }
}
