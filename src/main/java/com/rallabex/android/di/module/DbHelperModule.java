/*
 * Declares the database bindings. DbHelper resolves to the injected AppDbHelper as one shared
 * singleton instance. The open helper is built from the application context and from the database
 * name that provideDatabaseName supplies under the same DatabaseInfo qualifier.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import com.rallabex.android.data.db.AppDbHelper;
import com.rallabex.android.data.db.DbHelper;
import com.rallabex.android.data.network.model.DaoMaster;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.di.DatabaseInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DbHelperModule {
    @Provides @Singleton
    DbHelper provideDbHelper(AppDbHelper dbHelper) {
        return dbHelper;
    }

    @Provides
    DaoMaster.OpenHelper provideOpenHelper(@ApplicationContext Context context, @DatabaseInfo
            String databaseName) {
        return new DaoMaster.DevOpenHelper(context, databaseName);
    }

    @Provides @DatabaseInfo
    String provideDatabaseName() {
        return "wanandroid.db";
    }
}
