/*
 * Pairs the main screen's roles: a View that shows the user name and reacts to logout, and a
 * Presenter bound to that View type.
 */
package com.rallabex.android.ui.main;

import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

@SuppressWarnings("all")
public interface MainContract {

    interface View extends MvpView {
        void showUserName(String name);

        void onLogout();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {
        void loadUserInfo();

        void logout();

        boolean isLoggedIn();
    }
}
