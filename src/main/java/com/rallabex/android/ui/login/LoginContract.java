/*
 * Pairs the login view, which must be able to show a returned account, with a presenter typed to
 * that view.
 */
package com.rallabex.android.ui.login;

import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

public interface LoginContract {

    interface View extends MvpView {

        void showAccount(AccountData accountData);

    }

    /**
     * Declares no methods of its own, so the presenter contract is exactly the base MvpPresenter
     * bound to a login view.
     */
    interface Presenter<V extends View> extends MvpPresenter<V> {


    }
}
