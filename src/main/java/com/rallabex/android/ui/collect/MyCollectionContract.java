/*
 * The view shows a first page, appends later pages, and has separate states for network error,
 * empty list, load-more failure, load-more finished and list end. The presenter refreshes, pages,
 * uncollects by id and origin id, and reports login.
 */
package com.rallabex.android.ui.collect;

import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface MyCollectionContract {

    interface View extends MvpView {

        void showCollects(List<CollectDatas> collectDatasList);

        void addCollects(List<CollectDatas> collectDatasList);

        void showNetworkError();

        void showEmpty();

        void showLoadMoreFailed();

        void finishLoadMore();

        void showLoadMoreEnd();

        void onUncollectSuccess();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void refresh();

        void loadMore();

        void uncollect(int id, int originId);

        boolean isLoggedIn();
    }
}
