/*
 * Sends collect and uncollect requests for an article id and tells the attached view which one
 * succeeded. The login state is read from the data manager.
 */
package com.rallabex.android.ui.content;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ContentPresenter<V extends ContentContract.View> extends BasePresenter<V> implements ContentContract.Presenter<V> {

    @Inject
    public ContentPresenter(@ApplicationContext Context context, DataManager dataManager, CompositeDisposable disposable) {
        super(context, dataManager, disposable);
    }

    @Override
    public void collectArticle(int id) {
        // The stream after handleEmptyResponse carries a String whose value is ignored; any onNext
        // counts as success. Errors go to BaseObserver, which hides loading and shows an error.
        getCompositeDisposable().add(getDataManager().collectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String response) {
                        getMvpView().onCollectSuccess();
                    }
                }));
    }

    @Override
    public void uncollectArticle(int id) {
        // The same chain as collectArticle, differing only in the data call and the success
        // callback.
        getCompositeDisposable().add(getDataManager().uncollectArticle(id)
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleEmptyResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<String>(getMvpView()) {
                    @Override
                    public void onNext(String response) {
                        getMvpView().onUncollectSuccess();
                    }
                }));
    }

    @Override
    public boolean isLoggedIn() {
        // The call is passed straight on, so the answer reflects the data manager's state at the
        // moment of each call.
        return getDataManager().isLoggedIn();
    }
}
