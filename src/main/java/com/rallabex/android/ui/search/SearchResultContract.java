/*
 * Defines the search results screen. The presenter runs a first search and follow-up pages for a
 * keyword, checks login, and collects or uncollects articles by id. The view has separate
 * callbacks for first and appended results, loading, empty results, and refresh versus load-more
 * errors.
 */
package com.rallabex.android.ui.search;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface SearchResultContract {

    interface Presenter<V extends View> extends MvpPresenter<V> {
        void search(String keyword);

        void searchMore(String keyword);

        boolean isLoggedIn();

        /**
         * Collect and uncollect identify the article by its int id. Their outcomes map to
         * showCollectSuccess and showUncollectSuccess on the view.
         */
        void collectArticle(int id);

        void uncollectArticle(int id);
    }

    interface View extends MvpView {
        void showResults(List<ArticleDatas> list);

        void showMoreResults(List<ArticleDatas> list);

        void showEmptyView();

        void showLoading();

        void hideLoading();

        void showLoadMoreError();

        void showRefreshError();

        void showCollectSuccess();

        void showUncollectSuccess();
    }
}
