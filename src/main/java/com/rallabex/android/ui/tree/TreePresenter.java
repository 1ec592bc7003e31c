/*
 * Presenter for the tree screen: it fetches the branch list through the data manager and hands
 * either the list or a load failure to the attached view. The subscription is added to the
 * CompositeDisposable passed in at construction, so disposing that container stops a pending load.
 */
package com.rallabex.android.ui.tree;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class TreePresenter<V extends TreeContract.View> extends BasePresenter<V> implements
        TreeContract.Presenter<V> {

    @Inject
    public TreePresenter(@ApplicationContext Context context, DataManager dataManager,
                         CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    @Override
    public void loadBranches() {
        // The fetch passes through RxUtils' scheduler and response transformers before it reaches
        // the observer. getMvpView() is read again in each callback, so a view must still be
        // attached when the result arrives.
        getCompositeDisposable().add(getDataManager().getBranches()
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<List<BranchData>>(getMvpView()) {
                    @Override
                    public void onNext(List<BranchData> branches) {
                        // The base observer's handling runs first, then the view gets the
                        // branches; onError keeps the same order.
                        super.onNext(branches);
                        getMvpView().showBranches(branches);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().showLoadError();
                    }
                }));
    }

}
