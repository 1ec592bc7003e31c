/*
 * The view shows banners, a first page of articles, appended pages, load-error and load-more end,
 * failure and complete states, and collect results. The presenter loads data, pages further,
 * collects or uncollects by id, and reports login.
 */
package com.rallabex.android.ui.home;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface HomeContract {

    interface View extends MvpView {

        void showBanner(List<BannerData> banners);

        void showArticles(List<ArticleDatas> articles);

        void appendArticles(List<ArticleDatas> articles);

        void showLoadError();

        void showLoadMoreEnd();

        void showLoadMoreFail();

        void showLoadMoreComplete();

        void onCollectSuccess();

        void onUncollectSuccess();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void loadData(boolean refreshOnly);

        void loadNextPage();

        void collectArticle(int id);

        void uncollectArticle(int id);

        boolean isLoggedIn();
    }
}
