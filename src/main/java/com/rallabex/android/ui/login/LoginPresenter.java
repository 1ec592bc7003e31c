/*
 * Validates login input, sends the request through the data manager, and on success saves the
 * username and logged-in flag before handing the account to the view. Each request is added to the
 * CompositeDisposable from the base presenter, so it can be disposed together with the presenter's
 * other work. resetPassword and setRememberPassword only forward to the data manager.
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

public class LoginPresenter<V extends LoginContract.View> extends BasePresenter<V> implements LoginContract.Presenter<V> {

    @Inject
    public LoginPresenter(@ApplicationContext Context mContext, DataManager mDataManager,
                          CompositeDisposable mDisposable) {
        super(mContext, mDataManager, mDisposable);
    }

    public void resetPassword(String password) {
        getDataManager().resetPassword(password);
    }

    public void login(String username, String password) {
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
        // The loading state is shown here and hidden in onNext below once the account arrives.
        getMvpView().showLoading();
        getMvpView().hideKeyboard();
        // 通过 CompositeDisposable 将 Disposable 集合起来
        getCompositeDisposable().add(getDataManager().login(username, password)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<AccountData>(getMvpView()) {
                    @Override
                    public void onNext(AccountData data) {
                        // The base observer's onNext runs first, then the session is saved and the
                        // view updated.
                        super.onNext(data);
                        // 登录成功
                        getDataManager().setUserName(data.getUsername());
                        // The username is stored just above, then the logged-in flag, both before
                        // the view receives the account.
                        getDataManager().setLoggedIn(true);
                        getMvpView().showAccount(data);
                        getMvpView().hideLoading();
                    }
                }));

    }

    public void setRememberPassword(boolean isRemember) {
        getDataManager().setRememberPassword(isRemember);
    }
}
