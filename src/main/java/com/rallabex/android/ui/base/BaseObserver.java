/*
 * An Rx observer that ignores values and completion by default and turns any error into a hidden
 * loading indicator plus an error shown on the given view.
 */
package com.rallabex.android.ui.base;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ApiException;

import io.reactivex.observers.DisposableObserver;

public class BaseObserver<T> extends DisposableObserver<T> {

    private final MvpView view;

    public BaseObserver(MvpView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden before the error is shown, so the spinner never stays up after a
        // failure.
        view.hideLoading();
        // An ApiException's own message is shown as-is; any other throwable shows the generic
        // network-error string resource.
        if (e instanceof ApiException) {
            view.onError(e.getMessage());
        } else {
            view.onError(R.string.error_msg_network_error);
        }
    }

    @Override
    public void onComplete() {
    }
}
