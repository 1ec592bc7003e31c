/*
 * Drives the search screen. It fetches hot keywords through the shared response handling and
 * BaseObserver, and reads, writes and clears the stored search history through the data manager.
 * Every call runs off the main thread via ioMainScheduler and is tracked in the
 * CompositeDisposable, so all four calls end together when it is cleared. Failures are handled per
 * call: hotkeys leave errors to BaseObserver, history loading falls back to an empty list, saving
 * reports completion anyway, and clearing drops the error silently.
 */
package com.rallabex.android.ui.search;

import android.content.Context;

import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.HotkeyData;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.ui.base.BaseObserver;
import com.rallabex.android.ui.base.BasePresenter;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter<V extends SearchContract.View> extends BasePresenter<V> implements SearchContract.Presenter<V> {

    @Inject
    public SearchPresenter(@ApplicationContext Context context, DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(context, dataManager, compositeDisposable);
    }

    /**
     * The Boolean result is not checked. Any emitted value, true or false, and a failure trigger
     * onHistorySaved.
     */
    public void saveHistory(SearchHistoryData data) {
        getCompositeDisposable().add(getDataManager()
                .saveSearchHistory(data)
                .compose(RxUtils.ioMainScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getMvpView().onHistorySaved();
                    }
                }, throwable -> getMvpView().onHistorySaved()));
    }

    public void loadHotkeys() {
        // Only this call passes through RxUtils.handleResponse. The history calls take the data
        // manager's values directly.
        getCompositeDisposable().add(getDataManager().getHotkeys()
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(getContext(), getMvpView()))
                .subscribeWith(new BaseObserver<List<HotkeyData>>(getMvpView()) {
                    @Override
                    public void onNext(List<HotkeyData> hotkeyDatas) {
                        super.onNext(hotkeyDatas);
                        getMvpView().showHotkeys(hotkeyDatas);
                    }
                }));
    }

    public void loadHistory() {
        getCompositeDisposable().add(getDataManager().loadSearchHistory()
                .compose(RxUtils.ioMainScheduler())
                .subscribe(new Consumer<List<SearchHistoryData>>() {
                    @Override
                    public void accept(List<SearchHistoryData> data) throws Exception {
                        getMvpView().showSearchHistory(data);
                    }
                }, throwable -> getMvpView().showSearchHistory(Collections.emptyList())));
    }

    public void clearHistory() {
        // As with saveHistory, onHistoryCleared fires for any emitted Boolean; a failure leaves the
        // history shown.
        getCompositeDisposable().add(getDataManager().clearSearchHistory()
                .compose(RxUtils.ioMainScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getMvpView().onHistoryCleared();
                    }
                }, throwable -> { }));
    }

}
