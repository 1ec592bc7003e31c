/*
 * Sends one add-collected-website request per call and reports the created item to the attached
 * view.
 */
package com.rallabex.android.ui.collect;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AddCollectPresenter<V extends AddCollectContract.View> extends BasePresenter<V> implements AddCollectContract.Presenter<V> {

  @Inject
  public AddCollectPresenter(@ApplicationContext Context context, DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
    super(context, dataManager, compositeDisposable);
  }

  @Override
  public void addCollect(String name, String link, String desc) {
    // The chain is kept in the shared CompositeDisposable, so onDetach cancels it. Both RxUtils
    // transformers run before the observer, which overrides only onNext and leaves errors to
    // BaseObserver.
    getCompositeDisposable().add(getDataManager().addCollectWebsite(name, link, desc)
        .compose(RxUtils.ioMainScheduler())
        .compose(RxUtils.handleResponse(getContext(), getMvpView()))
        .subscribeWith(new BaseObserver<CollectDatas>(getMvpView()) {

          @Override
          public void onNext(CollectDatas collectDatas) {
            // getMvpView is read when the item arrives, so it returns whichever view is attached
            // at that moment.
            getMvpView().onAddCollectSuccess(collectDatas);
          }
        })
    );
  }
}
