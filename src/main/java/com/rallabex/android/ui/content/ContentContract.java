/*
 * The view is told when an article was collected or uncollected; the presenter collects or
 * uncollects by article id and reports the login state.
 */
package com.rallabex.android.ui.content;

import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

public interface ContentContract {

    interface View extends MvpView {

        void onCollectSuccess();

        void onUncollectSuccess();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void collectArticle(int id);

        void uncollectArticle(int id);

        boolean isLoggedIn();
    }
}
