/*
 * Loads the user's collected articles from DataManager in pages and reports the results to the
 * view. Its page field is shared by refresh, which resets it to 0, and loadMore, which advances
 * it. Each request is added to the CompositeDisposable, passed through the RxUtils scheduler and
 * response transformers, and handled by a BaseObserver. uncollect removes one article and tells
 * the view on success.
 */
package com.rallabex.android.ui.collect;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.CollectData;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.constant.AppConstants;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MyCollectionPresenter<V extends MyCollectionContract.View> extends BasePresenter<V> implements MyCollectionContract.Presenter<V> {

  // 当前页码
  private int page = 0;

  @Inject
  public MyCollectionPresenter(@ApplicationContext Context context, DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
    super(context, dataManager, compositeDisposable);
  }

  /**
   * onUncollectSuccess is called for each emitted value; the fragment then drops the row it saved.
   */
  public void uncollect(int id, int originId) {
    getCompositeDisposable().add(getDataManager().uncollectOriginArticle(id, originId)
        .compose(RxUtils.ioMainScheduler())
        .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
        .subscribeWith(new BaseObserver<String>(getMvpView()) {

          @Override
          public void onNext(String s) {
            super.onNext(s);
            getMvpView().onUncollectSuccess();
          }
        })
    );
  }

  public void refresh() {
    // The reset happens before the network check, so after an offline refresh the next loadMore
    // still asks for page 1.
    page = 0;
    // With no network, the view gets an error and no request is sent.
    if (!isNetworkConnected()) {
      // 显示无网络
      getMvpView().showNetworkError();
      return;
    }
    getCompositeDisposable().add(getDataManager().getCollectedArticles(page, AppConstants.PAGE_SIZE)
        .compose(RxUtils.ioMainScheduler())
        .compose(RxUtils.handleResponse(getContext(), getMvpView()))
        .subscribeWith(new BaseObserver<CollectData>(getMvpView()) {

          @Override
          public void onNext(CollectData collectData) {
            super.onNext(collectData);
            // 显示数据
            List<CollectDatas> collectDatas = collectData.getDatas();
            // An empty first page shows the empty page rather than an empty list.
            if (collectDatas.isEmpty()) {
              // 显示无数据界面
              getMvpView().showEmpty();
            } else {
              getMvpView().showCollects(collectDatas);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // 显示网络错误
            getMvpView().showNetworkError();
          }
        })
    );
  }

  public void loadMore() {
    // When offline it returns without touching page, so the same next page is asked for later.
    if (!isNetworkConnected()) {
      return;
    }
    // Incremented before the request: after refresh leaves page at 0, the first loadMore fetches
    // page 1.
    page++;
    getCompositeDisposable().add(getDataManager().getCollectedArticles(page, AppConstants.PAGE_SIZE)
        .compose(RxUtils.ioMainScheduler())
        .compose(RxUtils.handleResponse(getContext(), getMvpView()))
        .subscribeWith(new BaseObserver<CollectData>(getMvpView()) {

          @Override
          public void onNext(CollectData collectData) {
            super.onNext(collectData);
            // 显示数据
            List<CollectDatas> collectDatas = collectData.getDatas();
            // The end check runs after appending. With a page count of 3, page 1 still calls
            // finishLoadMore; page 2 is the last, where 2 + 1 >= 3.
            getMvpView().addCollects(collectDatas);

            // 到底了，显示已加载全部
            if (page + 1 >= collectData.getPageCount()) {
              getMvpView().showLoadMoreEnd();
            } else {
              getMvpView().finishLoadMore();
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // The failed page is asked for again on the next load-more.
            page--;
            getMvpView().showLoadMoreFailed();
          }
        })
    );
  }

  /**
   * Forwarded to DataManager; the fragment checks it before sending an uncollect request.
   */
  public boolean isLoggedIn() {
    return getDataManager().isLoggedIn();
  }
}
