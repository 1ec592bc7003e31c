/*
 * Holds what every presenter shares: the application context, the data manager, a
 * CompositeDisposable that collects its Rx subscriptions, and the attached view. Subclasses add
 * their requests to the disposable and call back the view through getMvpView. onAttach must come
 * before any request, and onDetach both cancels pending work and clears the view.
 */
package com.rallabex.android.ui.base;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.util.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final Context context;
    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;
    private V mvpView;

    public BasePresenter(Context context, DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.context = context;
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing cancels every pending request, and a disposed CompositeDisposable also
        // disposes anything added to it later, so this presenter instance cannot start new work
        // after detach.
        compositeDisposable.dispose();
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * False before onAttach and after onDetach.
     */
    public boolean isViewAttached() {
        return mvpView != null;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public Context getContext() {
        return context;
    }

    public boolean isNetworkConnected() {
        return CommonUtils.isNetworkConnected(context);
    }
}
