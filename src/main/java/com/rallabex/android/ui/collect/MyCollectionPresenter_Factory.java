/*
 * Creates MyCollectionPresenter instances for Dagger. Each get call builds a new presenter from
 * the context, data-manager and disposable providers, then runs the members injector over it.
 * Whether the same presenter is reused is up to the component that calls this factory. create is a
 * static way to build the factory from the four dependencies.
 */
package com.rallabex.android.ui.collect;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyCollectionPresenter_Factory<V extends MyCollectionContract.View> implements Factory<MyCollectionPresenter<V>> {
  /**
   * Applied after the constructor, to any injectable members the presenter or its base class
   * declares.
   */
  private final MembersInjector<MyCollectionPresenter<V>> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  public MyCollectionPresenter_Factory(
      MembersInjector<MyCollectionPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // As in the other injectors, these checks only take effect with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyCollectionPresenter<V> get() {
    // The constructor receives fresh values from the three providers, and injectMembers returns
    // the same presenter after filling it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyCollectionPresenter<V>(
            contextProvider.get(), dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * The type parameter V is fixed by the caller, matching the presenter type bound into the
   * fragment.
   */
  public static <V extends MyCollectionContract.View> Factory<MyCollectionPresenter<V>> create(
      MembersInjector<MyCollectionPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyCollectionPresenter_Factory<V>(
        membersInjector, contextProvider, dataManagerProvider, compositeDisposableProvider);
  }
}
