/*
 * Declares the two sides of the navigation tab: the presenter loads the link groups, and the view
 * shows them or shows a load error.
 */
package com.rallabex.android.ui.navigation;

import com.rallabex.android.data.network.model.NavigationData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface NavigationContract {

    interface View extends MvpView {

        void showNavigations(List<NavigationData> navigations);

        void showLoadError();

    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void loadNavigations();

    }

}
