package com.rallabex.android.ui.search;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SearchResultPresenter<V extends SearchResultContract.View> extends BasePresenter<V> implements
        SearchResultContract.Presenter<V> {

    private int currentPage = 0;

    @Inject
    public SearchResultPresenter(@ApplicationContext Context context, DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void search(String keyword) {
        currentPage = 0;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().searchArticles(currentPage, keyword)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    @Override
                    public void onNext(ArticleData data) {
                        getMvpView().hideLoading();
                        if (data.getDatas() == null || data.getDatas().isEmpty()) {
                            getMvpView().showEmptyView();
                        } else {
                            getMvpView().showResults(data.getDatas());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().showRefreshError();
                    }
                }));
    }

    @Override
    public void searchMore(String keyword) {
        currentPage++;
        getCompositeDisposable().add(getDataManager().searchArticles(currentPage, keyword)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<ArticleData>(getMvpView()) {
                    @Override
                    public void onNext(ArticleData data) {
                        getMvpView().showMoreResults(data.getDatas());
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

    @Override
    public boolean isLoggedIn() {
        return getDataManager().isLoggedIn();
    }

    @Override
    public void collectArticle(int id) {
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
