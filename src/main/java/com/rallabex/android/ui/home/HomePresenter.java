package com.rallabex.android.ui.home;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads articles and banners from the network when it is available, or from the local store when
 * it is not. Also handles collect and uncollect.
 */
public class HomePresenter<V extends HomeContract.View> extends BasePresenter<V> implements HomeContract.Presenter<V> {
    private int currentPage = 0;

    @Inject
    public HomePresenter(@ApplicationContext Context context, DataManager dataManager, CompositeDisposable disposable) {
        super(context, dataManager, disposable);
    }

    /**
     * Writes the page to the local store so the offline branch of loadData can show it later.
     */
    private void saveArticles(List<ArticleDatas> articles) {
        getDisposable().a(getDM().insertArticles(articles)
                .a(RxUtils.ioMainScheduler())
                .j());
    }

    @Override
    public void collectArticle(int id) {
        getDisposable().a(getDM().collectArticle(id)
                .a(RxUtils.ioMainScheduler())
                .a(RxUtils.handleEmptyResponse(getContext(), getView()))
                .c(new BaseObserver<String>(getView()) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        getView().onCollectSuccess();
                    }
                }));
    }

    @Override
    public void loadData(boolean refreshOnly) {
        // Each load starts over at page 0. The first loadNextPage afterwards asks for page 1.
        currentPage = 0;
        Disposable disposable;
        if (isNetworkAvailable()) {
            disposable = getDM().getArticleList(currentPage)
                    .a(RxUtils.ioMainScheduler())
                    .a(RxUtils.handleResponse(getContext(), getView()))
                    .c(new BaseObserver<ArticleData>(getView()) {
                        @Override
                        public void onNext(ArticleData response) {
                            super.onNext(response);
                            //Save new datas
                            saveArticles(response.getDatas());
                            getView().showArticles(response.getDatas());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getView().showLoadError();
                        }
                    });
            getDisposable().a(disposable);
            // On refresh only the articles are fetched. Their subscription was already added
            // above, so returning here loses nothing.
            if (refreshOnly) {
                return;
            }
            disposable = getDM().getBannerList()
                    .a(RxUtils.ioMainScheduler())
                    .a(RxUtils.handleResponse(getContext(), getView()))
                    .c(new BaseObserver<List<BannerData>>(getView()) {
                        @Override
                        public void onNext(List<BannerData> response) {
                            super.onNext(response);
                            getDisposable().a(getDM().insertBanners(response)
                                    .a(RxUtils.ioMainScheduler())
                                    .j());
                            getView().showBanner(response);
                        }
                    });
        } else {
            disposable = getDM().getCachedArticles()
                    .a(RxUtils.ioMainScheduler())
                    .a((Consumer<List<ArticleDatas>>) response -> {
                        // When the cache is null or empty, the error path runs, and the view shows
                        // its network error page only if its list is empty.
                        if (response == null || response.isEmpty()) {
                            getView().showLoadError();
                        } else {
                            getView().showArticles(response);
                        }
                    });
            getDisposable().a(getDM().getCachedBanners()
                    .a(RxUtils.ioMainScheduler())
                    .a((Consumer<List<BannerData>>) response -> {
                        // An empty cache leaves the banner unchanged; no error is shown.
                        if (response != null && !response.isEmpty()) {
                            getView().showBanner(response);
                        }
                    }));
        }
        // Adds whichever subscription was assigned last: the banner request when online, the
        // cached articles when offline.
        getDisposable().a(disposable);
    }

    @Override
    public void uncollectArticle(int id) {
        getDisposable().a(getDM().uncollectArticle(id)
                .a(RxUtils.ioMainScheduler())
                .a(RxUtils.handleEmptyResponse(getContext(), getView()))
                .c(new BaseObserver<String>(getView()) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        getView().onUncollectSuccess();
                    }
                }));
    }

    @Override
    public void loadNextPage() {
        // When offline, no request is made and currentPage is left unchanged.
        if (!isNetworkAvailable()) {
            return;
        }
        // Incremented before the request, and not rolled back if the request fails.
        currentPage++;
        getDisposable().a(getDM().getArticleList(currentPage)
                .a(RxUtils.ioMainScheduler())
                .a(RxUtils.handleResponse(getContext(), getView()))
                .c(new BaseObserver<ArticleData>(getView()) {
                    @Override
                    public void onNext(ArticleData response) {
                        super.onNext(response);
                        getView().appendArticles(response.getDatas());
                        int pageCount = response.getPagecount();
                        // Example with pagecount 3: after pages 1 and 2 loading stays open, and
                        // after page 3 (4 > 3) the end is shown.
                        if (currentPage + 1 <= pageCount) {
                            getView().showLoadMoreComplete();
                        } else {
                            getView().showLoadMoreEnd();
                        }
                        saveArticles(response.getDatas());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().showLoadMoreFail();
                    }
                }));
    }

    @Override
    public boolean isLoggedIn() {
        return getDM().isLoggedIn();
    }
}
