/*
 * Presenter for the settings screen that passes the theme mode straight through to the data
 * manager in both directions. Its @Inject constructor receives the application context, the data
 * manager and a disposable container.
 */
package com.rallabex.android.ui.setting;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingsPresenter<V extends SettingsContract.View> extends BasePresenter<V> implements SettingsContract.Presenter<V> {

    @Inject
    public SettingsPresenter(@ApplicationContext Context context, DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    /**
     * Returns whatever int the data manager holds; SettingsFragment compares it with
     * MODE_NIGHT_YES.
     */
    public int getThemeMode() {
        return getDataManager().getThemeMode();
    }

    public void setThemeMode(int mode) {
        // No validation happens here. SettingsFragment only passes MODE_NIGHT_YES or
        // MODE_NIGHT_NO.
        getDataManager().setThemeMode(mode);
    }
}
