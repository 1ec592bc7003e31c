/*
 * Presenter for the roast screen that adds nothing to BasePresenter. Its @Inject constructor lets
 * the injector build it from the application context, the data manager and a disposable container.
 */
package com.rallabex.android.ui.setting;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RoastPresenter<V extends RoastContract.View> extends BasePresenter<V> implements RoastContract.Presenter<V> {

    @Inject
    public RoastPresenter(@ApplicationContext Context context, DataManager dataManager,
                          CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }
}
