/*
 * Loads and pages the home article feed and its banners, using the network when connected and a
 * local copy otherwise. An online load fetches page 0 and, unless refreshOnly is set, the banners.
 * Each successful response is stored locally and then shown, so an offline loadData can serve the
 * last saved articles and banners. currentPage is the only state kept between calls: loadData
 * resets it to 0 and loadNextPage advances it. Every subscription goes into the shared
 * CompositeDisposable.
 */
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

public class HomePresenter<V extends HomeContract.View> extends BasePresenter<V> implements HomeContract.Presenter<V> {
    /**
     * Index of the last article page requested; the first page is 0.
     */
    private int currentPage = 0;

    @Inject
    public HomePresenter(@ApplicationContext Context context, DataManager dataManager, CompositeDisposable disposable) {
        super(context, dataManager, disposable);
    }

    /**
     * Writes a page to local storage without waiting; no result reaches the view.
     */
    private void saveArticles(List<ArticleDatas> articles) {
        getCompositeDisposable().add(getDataManager().saveArticles(articles)
                .compose(RxUtils.ioMainScheduler())
                .subscribe());
    }

    @Override
    public void collectArticle(int id) {
        // Uses handleEmptyResponse, and onNext only signals success without reading the string
        // payload.
        getCompositeDisposable().add(getDataManager().collectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        getMvpView().onCollectSuccess();
                    }
                }));
    }

    @Override
    public void loadData(boolean refreshOnly) {
        // Reset in both branches, so the next loadNextPage asks for page 1.
        currentPage = 0;
        Disposable disposable;
        if (isNetworkConnected()) {
            disposable = getDataManager().getHomeArticles(currentPage)
                    .compose(RxUtils.ioMainScheduler())
                    .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                    .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                        @Override
                        public void onNext(ArticleData response) {
                            super.onNext(response);
                            //Save new datas
                            saveArticles(response.getDatas());
                            getMvpView().showArticles(response.getDatas());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getMvpView().showLoadError();
                        }
                    });
            getCompositeDisposable().add(disposable);
            // Banners are skipped once the view has shown them, but the article request above is
            // already running.
            if (refreshOnly) {
                return;
            }
            disposable = getDataManager().getBanners()
                    .compose(RxUtils.ioMainScheduler())
                    .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                    .subscribeWith(new BaseObserver<List<BannerData>>(getMvpView()) {
                        @Override
                        public void onNext(List<BannerData> response) {
                            super.onNext(response);
                            // The banners are shown without waiting for their local save to
                            // finish.
                            getCompositeDisposable().add(getDataManager().saveBanners(response)
                                    .compose(RxUtils.ioMainScheduler())
                                    .subscribe());
                            getMvpView().showBanner(response);
                        }
                    });
        } else {
            // Offline, refreshOnly is ignored, and cached articles and banners are both read.
            disposable = getDataManager().loadArticles()
                    .compose(RxUtils.ioMainScheduler())
                    .subscribe((Consumer<List<ArticleDatas>>) response -> {
                        // A missing or empty cache counts as a load error, so the view can show
                        // its error layer.
                        if (response == null || response.isEmpty()) {
                            getMvpView().showLoadError();
                        } else {
                            getMvpView().showArticles(response);
                        }
                    });
            getCompositeDisposable().add(getDataManager().loadBanners()
                    .compose(RxUtils.ioMainScheduler())
                    .subscribe((Consumer<List<BannerData>>) response -> {
                        // An empty banner cache leaves the current header as it is instead of
                        // clearing it.
                        if (response != null && !response.isEmpty()) {
                            getMvpView().showBanner(response);
                        }
                    }));
        }
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void uncollectArticle(int id) {
        // Mirrors collectArticle, reporting success through onUncollectSuccess.
        getCompositeDisposable().add(getDataManager().uncollectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        getMvpView().onUncollectSuccess();
                    }
                }));
    }

    @Override
    public void loadNextPage() {
        // When offline, no page is requested and the view gets no callback.
        if (!isNetworkConnected()) {
            return;
        }
        // Incremented before the request, and rolled back if the request fails.
        currentPage++;
        getCompositeDisposable().add(getDataManager().getHomeArticles(currentPage)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    @Override
                    public void onNext(ArticleData response) {
                        super.onNext(response);
                        // Rows are appended before the end check, and saved locally after it.
                        getMvpView().appendArticles(response.getDatas());
                        int pageCount = response.getPageCount();
                        // Example with pagecount 3: after page 1 loading stays open, and after
                        // page 2, the last (3 < 3 fails), the end is shown.
                        if (currentPage + 1 < pageCount) {
                            getMvpView().showLoadMoreComplete();
                        } else {
                            getMvpView().showLoadMoreEnd();
                        }
                        saveArticles(response.getDatas());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        currentPage--;
                        getMvpView().showLoadMoreFail();
                    }
                }));
    }

    @Override
    public boolean isLoggedIn() {
        // Delegates to the data manager's stored login state.
        return getDataManager().isLoggedIn();
    }
}
