/*
 * Loads a category's articles page by page for a BranchContract view and collects or uncollects
 * single articles. Each request comes from DataManager, passes through RxUtils transformers, and
 * ends in a BaseObserver subclass that is added to the shared CompositeDisposable, so clearing
 * that container disposes pending requests. The page counter is the only state of its own.
 * loadMoreArticles continues from whatever page it holds, which is 0 at first or after
 * loadArticles.
 */
package com.rallabex.android.ui.tree;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BranchPresenter<V extends BranchContract.View> extends BasePresenter<V> implements
        BranchContract.Presenter<V> {

    /**
     * Index of the page last requested. loadArticles resets it to 0, and loadMoreArticles raises
     * it by one before each request and lowers it again when the request fails.
     */
    private int currentPage = 0;

    /**
     * The application context, DataManager and CompositeDisposable all go to BasePresenter, and
     * the getters below read them back from there.
     */
    @Inject
    public BranchPresenter(@ApplicationContext Context context, DataManager dataManager,
                           CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void loadArticles(int cid) {
        // The reset comes before the attached check, so a call with no view still moves paging
        // back to page 0.
        currentPage = 0;
        if (!isViewAttached()) return;

        // Always asks for page 0. Unlike loadMoreArticles, it never calls showHasMore or
        // showNoMoreData.
        getCompositeDisposable().add(getDataManager().getCategoryArticles(cid, currentPage)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    public void handleArticles(ArticleData articleData) {
                        // BaseObserver's onNext runs before the list reaches the view.
                        super.onNext(articleData);
                        getMvpView().showArticles(articleData.getDatas());
                    }

                    @Override
                    public void onNext(ArticleData data) {
                        handleArticles(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The counter stays at 0, so a later loadMoreArticles still asks for page
                        // 1.
                        super.onError(e);
                        getMvpView().showRefreshError();
                    }
                }));
    }

    @Override
    public boolean isLoggedIn() {
        return getDataManager().isLoggedIn();
    }

    @Override
    public void loadMoreArticles(int cid) {
        // The check comes before the increment, so a call with no view leaves the counter
        // unchanged.
        if (!isViewAttached()) return;

        // After loadArticles the counter is 0, so the first load-more asks for page 1 and the
        // second for page 2.
        currentPage++;
        getCompositeDisposable().add(getDataManager().getCategoryArticles(cid, currentPage)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    // Appends first, then decides on paging. With pagecount 3, page 1 gives 2 >= 3,
                    // false, so showHasMore; page 2 gives 3 >= 3, so showNoMoreData.
                    public void handleArticles(ArticleData articleData) {
                        super.onNext(articleData);
                        getMvpView().appendArticles(articleData.getDatas());
                        // Further pages exist while the next page index stays within the page count
                        if (currentPage + 1 >= articleData.getPageCount()) {
                            getMvpView().showNoMoreData();
                        } else {
                            getMvpView().showHasMore();
                        }
                    }

                    @Override
                    public void onNext(ArticleData data) {
                        handleArticles(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page shows the load-more error, not the refresh error, and is
                        // asked for again on the next load-more.
                        currentPage--;
                        getMvpView().showLoadMoreError();
                    }
                }));
    }

    @Override
    public void collectArticle(int id) {
        // Runs through handleEmptyResponse, where the article loads use handleResponse. onError is
        // not overridden, so failures are handled only by BaseObserver.
        getCompositeDisposable().add(getDataManager().collectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    public void handleCollectResult(String s) {
                        super.onNext(s);
                        // The list itself is not touched; the view is only told the collect
                        // succeeded.
                        getMvpView().showCollectSuccess();
                    }

                    @Override
                    public void onNext(String data) {
                        handleCollectResult(data);
                    }
                }));
    }

    @Override
    public void uncollectArticle(int id) {
        // This is the same chain as collectArticle, but with the uncollect request. Failures again
        // reach only BaseObserver's onError.
        getCompositeDisposable().add(getDataManager().uncollectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    public void handleUncollectResult(String s) {
                        super.onNext(s);
                        getMvpView().showUncollectSuccess();
                    }

                    @Override
                    public void onNext(String data) {
                        handleUncollectResult(data);
                    }
                }));
    }

}
