/*
 * Dagger factory for ProjectPresenter. Each call to get asks the three providers for a context,
 * data manager and CompositeDisposable, builds a new presenter with them, and then runs the
 * members injector on that new object. Construction and field injection therefore always happen in
 * that order, and each call returns a new presenter.
 */
package com.rallabex.android.ui.project;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProjectPresenter_Factory<V extends ProjectContract.View> implements Factory<ProjectPresenter<V>> {
  private final MembersInjector<ProjectPresenter<V>> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> disposableProvider;
  public ProjectPresenter_Factory(MembersInjector<ProjectPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // stored, and the failure shows up only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }
  @Override
  public ProjectPresenter<V> get() {
    // The providers are called in constructor-argument order, once per get. Whether they return
    // shared or fresh objects depends on how each provider is bound.
    return MembersInjectors.injectMembers(membersInjector, new ProjectPresenter<V>(contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
  }
  /**
   * A static entry point that only wraps the constructor, so callers can build the factory without
   * naming the generic type.
   */
  public static <V extends ProjectContract.View> Factory<ProjectPresenter<V>> create(MembersInjector<ProjectPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {    return new ProjectPresenter_Factory<V>(membersInjector, contextProvider, dataManagerProvider, disposableProvider);  }
}
