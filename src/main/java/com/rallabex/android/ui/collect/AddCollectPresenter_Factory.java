/*
 * Builds AddCollectPresenter instances for injection. Each get call pulls a context, a data
 * manager and a CompositeDisposable from its providers, constructs the presenter, then runs the
 * members injector on it. The static create method wires the four dependencies once.
 */
package com.rallabex.android.ui.collect;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddCollectPresenter_Factory<V extends AddCollectContract.View> implements Factory<AddCollectPresenter<V>> {
  /**
   * Runs on each new presenter after construction to fill any injected fields.
   */
  private final MembersInjector<AddCollectPresenter<V>> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddCollectPresenter_Factory(
      MembersInjector<AddCollectPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddCollectPresenter<V> get() {
    // Constructor injection comes first; member injection then fills injected fields on the same
    // instance, which is the one returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddCollectPresenter<V>(
            contextProvider.get(), dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends AddCollectContract.View> Factory<AddCollectPresenter<V>> create(
      MembersInjector<AddCollectPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddCollectPresenter_Factory<V>(
        membersInjector, contextProvider, dataManagerProvider, compositeDisposableProvider);
  }
}
