/*
 * Declares the two sides of a paged project list for one category id. The presenter loads the
 * first or the next page and collects or uncollects articles, and the view shows, appends or
 * reports on the results.
 */
package com.rallabex.android.ui.project;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface ProjectChildContract {

    interface View extends MvpView {

        void showArticles(List<ArticleDatas> datas);

        void appendArticles(List<ArticleDatas> datas);

        void showRefreshError();

        void showLoadMoreError();

        void showHasMore();

        void showNoMoreData();

        void showCollectSuccess();

        void showUncollectSuccess();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void loadArticles(int cid);

        void loadMoreArticles(int cid);

        boolean isLoggedIn();

        void collectArticle(int id);

        void uncollectArticle(int id);
    }
}
