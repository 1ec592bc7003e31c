/*
 * Loads one category's articles page by page for a project list view, and collects or uncollects
 * articles. currentPage is the only state. loadArticles resets it to 0, loadMoreArticles advances
 * it before each request and steps it back on failure, and showPaging compares it with the reply's
 * page count to tell the view whether more pages exist. Every request runs on an IO thread,
 * returns on the main thread and is added to the base presenter's composite disposable.
 */
package com.rallabex.android.ui.project;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProjectChildPresenter<V extends ProjectChildContract.View> extends BasePresenter<V> implements
        ProjectChildContract.Presenter<V> {

    /**
     * Index of the last page requested; pages count from 0.
     */
    private int currentPage = 0;

    @Inject
    public ProjectChildPresenter(@ApplicationContext Context context, DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void loadArticles(int cid) {
        // A refresh always restarts from page 0, so the next load-more continues from page 1.
        currentPage = 0;
        getCompositeDisposable().add(getDataManager().getCategoryArticles(cid, currentPage)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    @Override
                    public void onNext(ArticleData data) {
                        // The first page replaces the view's list, and then the paging state is
                        // reported.
                        getMvpView().showArticles(data.getDatas());
                        showPaging(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().showRefreshError();
                    }
                }));
    }

    @Override
    public void loadMoreArticles(int cid) {
        // Advanced before the request, so the page sent is the next one; for example, after page 0
        // this asks for page 1.
        currentPage++;
        getCompositeDisposable().add(getDataManager().getCategoryArticles(cid, currentPage)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    @Override
                    public void onNext(ArticleData data) {
                        // Rows from the next page are added to the end of the list.
                        getMvpView().appendArticles(data.getDatas());
                        showPaging(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failed page is asked for again on the next load-more.
                        currentPage--;
                        getMvpView().showLoadMoreError();
                    }
                }));
    }

    /**
     * Example: with a page count of 3, reading page 1 gives 2, which is below 3, so has-more is
     * shown; reading page 2 gives 3, so no-more is shown. A page count of 0 also ends the list at
     * page 0.
     */
    private void showPaging(ArticleData data) {
        // Pages count from 0, so the page just read is the last one when page + 1 reaches the count.
        if (currentPage + 1 >= data.getPageCount()) {
            getMvpView().showNoMoreData();
        } else {
            getMvpView().showHasMore();
        }
    }

    @Override
    public boolean isLoggedIn() {
        // The login state comes straight from the data manager.
        return getDataManager().isLoggedIn();
    }

    @Override
    public void collectArticle(int id) {
        // Collect replies pass through handleEmptyResponse rather than handleResponse. Only
        // success reaches the view through this observer, and errors are left to the base
        // observer.
        getCompositeDisposable().add(getDataManager().collectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String s) {
                        getMvpView().showCollectSuccess();
                    }
                }));
    }

    @Override
    public void uncollectArticle(int id) {
        // Mirrors collectArticle, using the uncollect request and the uncollect success callback.
        getCompositeDisposable().add(getDataManager().uncollectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String s) {
                        getMvpView().showUncollectSuccess();
                    }
                }));
    }
}
