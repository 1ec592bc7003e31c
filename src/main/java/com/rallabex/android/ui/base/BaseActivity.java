/*
 * Base class for the app's activities. It builds the per-activity Dagger component and implements
 * the shared MvpView behaviour: a single progress dialog, toast-based errors and messages, a
 * network check and keyboard hiding. Subclasses read the component through getActivityComponent
 * after onCreate. They may also hand in a Butter Knife unbinder, which onDestroy releases together
 * with any visible dialog.
 */
package com.rallabex.android.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Unbinder;

import com.rallabex.android.App;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.di.component.DaggerActivityComponent;
import com.rallabex.android.di.module.ActivityModule;
import com.rallabex.android.util.CommonUtils;
import com.rallabex.android.util.InputMethodUtils;
import com.rallabex.android.util.ToastUtils;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent activityComponent;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, so fragments the framework restores during that call can
        // already reach the component through their host.
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((App) getApplication()).getComponent())
                .build();
        super.onCreate(savedInstanceState);
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void setUnBinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Dismisses any dialog still showing first, so repeated calls leave only one on screen.
     */
    @Override
    public void showLoading() {
        hideLoading();
        progressDialog = CommonUtils.showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Resolves the resource and falls through to the String overload, so a subclass that overrides
     * that overload covers both.
     */
    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        ToastUtils.showShort(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return CommonUtils.isNetworkConnected(this);
    }

    @Override
    public void hideKeyboard() {
        // Only the focused view can close the soft keyboard; when nothing has focus, the call does
        // nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodUtils.hideSoftInput(view);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down, and unbinding releases the views
        // bound to this activity.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
