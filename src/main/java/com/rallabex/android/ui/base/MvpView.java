/*
 * Errors can arrive either as a string resource or as ready text; the network check and keyboard
 * hiding are offered here too.
 */
package com.rallabex.android.ui.base;

import android.support.annotation.StringRes;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();
}
