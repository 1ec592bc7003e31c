/*
 * Base fragment that finds its hosting BaseActivity on attach and routes every MvpView call to it,
 * so loading, errors and messages behave the same as in activities. Subclasses supply a name and
 * set up their views in initViews, which runs once the view exists.
 */
package com.rallabex.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.rallabex.android.di.component.ActivityComponent;

public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity activity;
    private Unbinder unbinder;

    protected abstract String getFragmentName();

    protected abstract void initViews(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a BaseActivity, the field stays null. Every delegating method below
        // then does nothing, and isNetworkConnected returns false.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Returns null before attach or after detach, so inject calls must happen while the fragment
     * is attached.
     */
    public ActivityComponent getActivityComponent() {
        return activity == null ? null : activity.getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void setUnBinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void showLoading() {
        if (activity != null) activity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (activity != null) activity.hideLoading();
    }

    @Override
    public void onError(@StringRes int resId) {
        if (activity != null) activity.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (activity != null) activity.onError(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (activity != null) activity.showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        return activity != null && activity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (activity != null) activity.hideKeyboard();
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so later callbacks stop delegating instead of reaching an activity
        // the fragment no longer belongs to.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The unbinder is dropped after use, so a later onDestroyView with no new unbinder does
        // not unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
