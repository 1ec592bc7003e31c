/*
 * Pairs a view and a presenter for a category's article list. The presenter loads a first or
 * further page by category id, and collects or uncollects an article by id. It reports each
 * outcome through the view's show and append callbacks.
 */
package com.rallabex.android.ui.tree;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface BranchContract {

    interface View extends MvpView {

        /**
         * In BranchPresenter this receives the first page; later pages go to appendArticles.
         */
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

        boolean isLoggedIn();

        void loadMoreArticles(int cid);

        void collectArticle(int id);

        void uncollectArticle(int id);

    }

}
