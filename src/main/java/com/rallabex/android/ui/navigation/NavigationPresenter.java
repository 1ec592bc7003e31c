/*
 * Loads the navigation groups for a navigation view. The request runs off the main thread, passes
 * through the shared response handling, and routes success or failure to the attached view. Each
 * subscription is added to the composite disposable held by the base presenter.
 */
package com.rallabex.android.ui.navigation;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.NavigationData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class NavigationPresenter<V extends NavigationContract.View> extends BasePresenter<V> implements
        NavigationContract.Presenter<V> {

    @Inject
    public NavigationPresenter(@ApplicationContext Context context, DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void loadNavigations() {
        // The groups are fetched on an IO thread and delivered on the main thread, then pass
        // through handleResponse with the context and view before the observer sees the list. On
        // error the base observer's handling runs first, and then the view shows its error state.
        getCompositeDisposable().add(getDataManager().getNavigations()
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<List<NavigationData>>(getMvpView()) {
                    @Override
                    public void onNext(List<NavigationData> navigations) {
                        super.onNext(navigations);
                        getMvpView().showNavigations(navigations);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().showLoadError();
                    }
                }));
    }

}
