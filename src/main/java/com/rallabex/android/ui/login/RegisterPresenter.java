/*
 * Validates the registration form and sends the request through the data manager; on success it
 * saves the username and logged-in flag before handing the account to the view. The checks run in
 * a fixed order and stop at the first failure, so only one error is shown at a time. Each request
 * is added to the base presenter's CompositeDisposable so it can be disposed with the presenter's
 * other work.
 */
package com.rallabex.android.ui.login;

import android.content.Context;

import com.rallabex.android.R;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterContract.View> extends BasePresenter<V> implements RegisterContract.Presenter<V> {

    @Inject
    public RegisterPresenter(@ApplicationContext Context mContext, DataManager mDataManager,
                             CompositeDisposable mDisposable) {
        super(mContext, mDataManager, mDisposable);
    }

    public void register(String username, String password, String repassword) {
        // Without an attached view there is nowhere to report errors or results, so the call is
        // dropped.
        if (!isViewAttached()) {
            return;
        }

        // 输入用户名为空
        if (username == null || username.isEmpty()) {
            getMvpView().onError(R.string.login_username_empty);
            return;
        }

        // 输入密码为空
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.login_password_empty);
            return;
        }

        // 再次输入密码为空
        if (repassword == null || repassword.isEmpty()) {
            getMvpView().onError(R.string.register_repassword_empty);
            return;
        }

        // 确定密码不一致
        if (!password.equals(repassword)) {
            getMvpView().onError(R.string.register_password_repassword_inconsistent);
            return;
        }

        // The loading state is shown here and hidden in onNext below once the account arrives.
        getMvpView().showLoading();
        getMvpView().hideKeyboard();
        // 通过 CompositeDisposable 将 Disposable 集合起来
        getCompositeDisposable().add(getDataManager().register(username, password, repassword)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<AccountData>(getMvpView()) {
                    @Override
                    public void onNext(AccountData data) {
                        // The base observer's onNext runs first, then the session is saved and the
                        // view updated.
                        super.onNext(data);
                        // 注册成功
                        getDataManager().setUserName(data.getUsername());
                        // The username is stored just above, then the logged-in flag, so the user
                        // counts as signed in straight after registering.
                        getDataManager().setLoggedIn(true);
                        getMvpView().showAccount(data);
                        getMvpView().hideLoading();
                    }
                }));

    }
}
