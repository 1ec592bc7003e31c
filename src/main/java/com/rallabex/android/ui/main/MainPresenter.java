/*
 * Drives the main screen from stored user state. loadUserInfo reads the user name from DataManager
 * and pushes it to the attached view. logout wipes the name, the logged-in flag and the cookies,
 * then tells the view. Only the cookie jar is kept here; the other dependencies go to
 * BasePresenter.
 */
package com.rallabex.android.ui.main;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@SuppressWarnings("all")
public class MainPresenter<V extends MainContract.View> extends BasePresenter<V> implements MainContract.Presenter<V> {

    private ClearableCookieJar cookieJar;

    @Inject
    public MainPresenter(@ApplicationContext Context context, DataManager dataManager, ClearableCookieJar cookieJar, CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
        this.cookieJar = cookieJar;
    }

    public ClearableCookieJar getCookieJar() {
        return cookieJar;
    }

    @Override
    public void loadUserInfo() {
        // With no view attached, the name is not even read.
        if (!isViewAttached())  return;
        String userName = getDataManager().getUserName();
        getMvpView().showUserName(userName);
    }

    @Override
    public void logout() {
        // Storage is reset and cookies are cleared before onLogout, so the view reacts to an
        // already logged-out state.
        getDataManager().setUserName("");
        getDataManager().setLoggedIn(false);
        getCookieJar().clear();
        getMvpView().onLogout();
    }

    @Override
    public boolean isLoggedIn() {
        return getDataManager().isLoggedIn();
    }

}
