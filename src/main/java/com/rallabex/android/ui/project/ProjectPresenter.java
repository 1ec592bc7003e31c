/*
 * Loads the project list for a ProjectContract view. The request goes through the data manager,
 * runs off the main thread, passes the shared response handling, and then either hands the list to
 * the view or shows the failure state. The subscription is held in the presenter's
 * CompositeDisposable, so it ends when that container is cleared.
 */
package com.rallabex.android.ui.project;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ProjectData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ProjectPresenter<V extends ProjectContract.View> extends BasePresenter<V> implements ProjectContract.Presenter<V> {

    @Inject
    public ProjectPresenter(@ApplicationContext Context context, DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void loadProjects() {
        // Without a connection the request is skipped and the failure state is shown right away
        if (!isNetworkConnected()) {
            getMvpView().showLoadFailed();
            return;
        }
        // Adding the subscription to the shared CompositeDisposable lets it be disposed with the
        // presenter, so a late result does not reach a view that is gone.
        getCompositeDisposable().add(getDataManager().getProjects()
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<List<ProjectData>>(getMvpView()) {
                    @Override
                    public void onNext(List<ProjectData> projects) {
                        // The super call runs BaseObserver's shared handling before the list
                        // reaches the view.
                        super.onNext(projects);
                        getMvpView().showProjects(projects);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver handles the error first, then the view switches to the same
                        // failure state used when there is no connection.
                        super.onError(e);
                        getMvpView().showLoadFailed();
                    }
                }));
    }
}
