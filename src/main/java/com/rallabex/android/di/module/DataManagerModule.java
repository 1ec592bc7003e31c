/*
 * Binds DataManager to the AppDataManager implementation as one shared singleton per component.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.AppDataManager;
import com.rallabex.android.data.DataManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataManagerModule {

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
