/*
 * Builds and holds the objects that activity-level screens need, then fills each screen's injected
 * fields on request. Builder.build requires an ActivityModule and an ApplicationComponent, and the
 * constructor immediately runs initialize, which wires every provider and members injector exactly
 * once. Context, DataManager and the cookie jar are pulled from the application component. The
 * CompositeDisposable, Activity, LayoutInflater, layout manager, divider and adapters come from
 * the module. Presenters are assembled by their factories from those shared providers. Each inject
 * method then hands its screen to the matching injector, and some activity inject methods leave
 * the object untouched.
 */
package com.rallabex.android.di.component;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.module.ActivityModule;
import com.rallabex.android.di.module.ActivityModule_ProvideActivityFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideBranchPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideCollectAdapterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideCommonListAdapterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideHorizontalDividerItemDecorationFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideLayoutInflaterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideProjectAdapterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideProjectChildPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideProjectPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideSearchResultPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideTreeAdapterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideTreePresenterFactory;
import com.rallabex.android.ui.adapter.CollectAdapter;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.adapter.ProjectAdapter;
import com.rallabex.android.ui.adapter.TreeAdapter;
import com.rallabex.android.ui.collect.AddCollectArticleDialog;
import com.rallabex.android.ui.collect.AddCollectArticleDialog_MembersInjector;
import com.rallabex.android.ui.collect.AddCollectContract;
import com.rallabex.android.ui.collect.AddCollectPresenter;
import com.rallabex.android.ui.collect.AddCollectPresenter_Factory;
import com.rallabex.android.ui.collect.MyCollectionActivity;
import com.rallabex.android.ui.collect.MyCollectionContract;
import com.rallabex.android.ui.collect.MyCollectionFragment;
import com.rallabex.android.ui.collect.MyCollectionFragment_MembersInjector;
import com.rallabex.android.ui.collect.MyCollectionPresenter;
import com.rallabex.android.ui.collect.MyCollectionPresenter_Factory;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.content.ContentContract;
import com.rallabex.android.ui.content.ContentFragment;
import com.rallabex.android.ui.content.ContentFragment_MembersInjector;
import com.rallabex.android.ui.content.ContentPresenter;
import com.rallabex.android.ui.content.ContentPresenter_Factory;
import com.rallabex.android.ui.home.HomeContract;
import com.rallabex.android.ui.home.HomeFragment;
import com.rallabex.android.ui.home.HomeFragment_MembersInjector;
import com.rallabex.android.ui.home.HomePresenter;
import com.rallabex.android.ui.home.HomePresenter_Factory;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.login.LoginContract;
import com.rallabex.android.ui.login.LoginFragment;
import com.rallabex.android.ui.login.LoginFragment_MembersInjector;
import com.rallabex.android.ui.login.LoginPresenter;
import com.rallabex.android.ui.login.LoginPresenter_Factory;
import com.rallabex.android.ui.login.RegisterActivity;
import com.rallabex.android.ui.login.RegisterContract;
import com.rallabex.android.ui.login.RegisterFragment;
import com.rallabex.android.ui.login.RegisterFragment_MembersInjector;
import com.rallabex.android.ui.login.RegisterPresenter;
import com.rallabex.android.ui.login.RegisterPresenter_Factory;
import com.rallabex.android.ui.main.MainActivity;
import com.rallabex.android.ui.main.MainActivity_MembersInjector;
import com.rallabex.android.ui.main.MainContract;
import com.rallabex.android.ui.main.MainPresenter;
import com.rallabex.android.ui.main.MainPresenter_Factory;
import com.rallabex.android.ui.navigation.NavigationContract;
import com.rallabex.android.ui.navigation.NavigationFragment;
import com.rallabex.android.ui.navigation.NavigationFragment_MembersInjector;
import com.rallabex.android.ui.navigation.NavigationPresenter;
import com.rallabex.android.ui.navigation.NavigationPresenter_Factory;
import com.rallabex.android.ui.project.ProjectChildContract;
import com.rallabex.android.ui.project.ProjectChildFragment;
import com.rallabex.android.ui.project.ProjectChildFragment_MembersInjector;
import com.rallabex.android.ui.project.ProjectChildPresenter;
import com.rallabex.android.ui.project.ProjectChildPresenter_Factory;
import com.rallabex.android.ui.project.ProjectContract;
import com.rallabex.android.ui.project.ProjectFragment;
import com.rallabex.android.ui.project.ProjectFragment_MembersInjector;
import com.rallabex.android.ui.project.ProjectPresenter;
import com.rallabex.android.ui.project.ProjectPresenter_Factory;
import com.rallabex.android.ui.search.SearchActivity;
import com.rallabex.android.ui.search.SearchContract;
import com.rallabex.android.ui.search.SearchFragment;
import com.rallabex.android.ui.search.SearchFragment_MembersInjector;
import com.rallabex.android.ui.search.SearchPresenter;
import com.rallabex.android.ui.search.SearchPresenter_Factory;
import com.rallabex.android.ui.search.SearchResultContract;
import com.rallabex.android.ui.search.SearchResultFragment;
import com.rallabex.android.ui.search.SearchResultFragment_MembersInjector;
import com.rallabex.android.ui.search.SearchResultPresenter;
import com.rallabex.android.ui.search.SearchResultPresenter_Factory;
import com.rallabex.android.ui.setting.RoastActivity;
import com.rallabex.android.ui.setting.RoastContract;
import com.rallabex.android.ui.setting.RoastFragment;
import com.rallabex.android.ui.setting.RoastFragment_MembersInjector;
import com.rallabex.android.ui.setting.RoastPresenter;
import com.rallabex.android.ui.setting.RoastPresenter_Factory;
import com.rallabex.android.ui.setting.SettingsContract;
import com.rallabex.android.ui.setting.SettingsFragment;
import com.rallabex.android.ui.setting.SettingsFragment_MembersInjector;
import com.rallabex.android.ui.setting.SettingsPresenter;
import com.rallabex.android.ui.setting.SettingsPresenter_Factory;
import com.rallabex.android.ui.splash.SplashActivity;
import com.rallabex.android.ui.splash.SplashActivity_MembersInjector;
import com.rallabex.android.ui.tree.BranchActivity;
import com.rallabex.android.ui.tree.BranchContract;
import com.rallabex.android.ui.tree.BranchFragment;
import com.rallabex.android.ui.tree.BranchFragment_MembersInjector;
import com.rallabex.android.ui.tree.BranchPresenter;
import com.rallabex.android.ui.tree.BranchPresenter_Factory;
import com.rallabex.android.ui.tree.TreeContract;
import com.rallabex.android.ui.tree.TreeFragment;
import com.rallabex.android.ui.tree.TreeFragment_MembersInjector;
import com.rallabex.android.ui.tree.TreePresenter;
import com.rallabex.android.ui.tree.TreePresenter_Factory;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build, so every field below is assigned before any inject
 * method can run. The fields are not final because initialize assigns them rather than the
 * constructor body, and nothing writes them again afterwards.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Passed to the splash injector and to every presenter factory. Whether screens end up sharing
   * one CompositeDisposable depends on what the module method returns on each call, since this
   * provider adds no caching of its own.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * This field and the next two are resolved through the application component on every get call
   * rather than stored here, so the application component remains the owner of the Context,
   * DataManager and cookie jar.
   */
  private Provider<Context> contextProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Read only by the main presenter factory; no other presenter or injector receives the cookie
   * jar.
   */
  private Provider<ClearableCookieJar> cookieJarProvider;

  /**
   * Provides the concrete main presenter built by its factory; MainActivity does not take this one
   * directly but receives the interface-typed provider in the next field.
   */
  private Provider<MainPresenter<MainContract.View>> mainPresenterProvider;

  /**
   * The same presenter re-exposed as MainContract.Presenter through the module, and the only
   * provider in the component wrapped for caching.
   */
  private Provider<MainContract.Presenter<MainContract.View>> mainPresenterProvider2;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<LoginPresenter<LoginContract.View>> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<RegisterPresenter<RegisterContract.View>> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private Provider<HomePresenter<HomeContract.View>> homePresenterProvider;

  /**
   * Shared by the home, search result and branch fragment injectors, which all show their lists
   * with the same adapter type.
   */
  private Provider<CommonListAdapter> commonListAdapterProvider;

  /**
   * Source of the Activity from which the inflater, layout manager and divider providers are
   * built.
   */
  private Provider<Activity> activityProvider;

  private Provider<LayoutInflater> layoutInflaterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<HorizontalDividerItemDecoration> horizontalDividerItemDecorationProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<TreePresenter<TreeContract.View>> treePresenterProvider;

  /**
   * Fields ending in 2 hold a presenter bound to its contract interface through the module. Only
   * main, tree, project, project child, search result and branch use such a binding; the other
   * screens receive their concrete presenter type directly.
   */
  private Provider<TreeContract.Presenter<TreeContract.View>> treePresenterProvider2;

  private Provider<TreeAdapter> treeAdapterProvider;

  private MembersInjector<TreeFragment> treeFragmentMembersInjector;

  private Provider<NavigationPresenter<NavigationContract.View>> navigationPresenterProvider;

  private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

  private Provider<ProjectPresenter<ProjectContract.View>> projectPresenterProvider;

  private Provider<ProjectContract.Presenter<ProjectContract.View>> projectPresenterProvider2;

  private MembersInjector<ProjectFragment> projectFragmentMembersInjector;

  private Provider<ProjectAdapter> projectAdapterProvider;

  private Provider<ProjectChildPresenter<ProjectChildContract.View>> projectChildPresenterProvider;

  private Provider<ProjectChildContract.Presenter<ProjectChildContract.View>>
      projectChildPresenterProvider2;

  private MembersInjector<ProjectChildFragment> projectChildFragmentMembersInjector;

  private Provider<ContentPresenter<ContentContract.View>> contentPresenterProvider;

  private MembersInjector<ContentFragment> contentFragmentMembersInjector;

  private Provider<SearchPresenter<SearchContract.View>> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private Provider<SearchResultPresenter<SearchResultContract.View>> searchResultPresenterProvider;

  private Provider<SearchResultContract.Presenter<SearchResultContract.View>>
      searchResultPresenterProvider2;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  private Provider<BranchPresenter<BranchContract.View>> branchPresenterProvider;

  private Provider<BranchContract.Presenter<BranchContract.View>> branchPresenterProvider2;

  private MembersInjector<BranchFragment> branchFragmentMembersInjector;

  /**
   * Used only by the my-collection fragment injector.
   */
  private Provider<CollectAdapter> collectAdapterProvider;

  private Provider<MyCollectionPresenter<MyCollectionContract.View>> myCollectionPresenterProvider;

  private MembersInjector<MyCollectionFragment> myCollectionFragmentMembersInjector;

  private Provider<AddCollectPresenter<AddCollectContract.View>> addCollectPresenterProvider;

  private MembersInjector<AddCollectArticleDialog> addCollectArticleDialogMembersInjector;

  private Provider<SettingsPresenter<SettingsContract.View>> settingsPresenterProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private Provider<RoastPresenter<RoastContract.View>> roastPresenterProvider;

  private MembersInjector<RoastFragment> roastFragmentMembersInjector;

  /**
   * The assert is checked only when assertions are enabled at run time. In practice builder is
   * never null, because this private constructor is reached only from Builder.build with this.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private; both setters must be
   * called before build or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters: each create call captures the provider objects passed to it at
   * that moment. If a field were assigned after a factory that takes it, the factory would hold
   * null and fail on its first get. For example, activityProvider is set before the inflater,
   * layout manager and divider providers that depend on it.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the splash injector right after it and every presenter factory below
    // take it as an argument.
    this.compositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);

    // The splash activity receives only the disposable; no presenter or data source is wired into
    // it here.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(compositeDisposableProvider);

    // The anonymous factory copies builder.applicationComponent into a final field when it is
    // constructed. It therefore keeps that component even if the same Builder is later given a
    // different one and built again.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // checkNotNull throws a NullPointerException with this message if getContext returns
            // null. This happens on each get call, not when the component is built, so a missing
            // context surfaces only when a screen is injected.
            return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // Same null rule as the context provider: a null DataManager from the application
            // component fails at the get call that needs it.
            return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cookieJarProvider =
        new Factory<ClearableCookieJar>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ClearableCookieJar get() {
            // A null cookie jar fails only when the main presenter factory asks for it, since
            // nothing else consumes this provider.
            return Preconditions.checkNotNull(applicationComponent.getCookieJar(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means nothing is injected into the presenter's fields after construction, so it gets
    // only what its factory passes in: context, data manager, cookie jar and disposable. Main is
    // the only presenter that receives the cookie jar.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            cookieJarProvider,
            compositeDisposableProvider);

    // DoubleCheck computes the value on the first get and returns that same instance on every
    // later get from this component, with thread-safe locking around the first call. For example,
    // injecting two MainActivity objects through one component gives both the same presenter,
    // while a newly built component gives a new one. None of the other presenter providers are
    // wrapped this way.
    this.mainPresenterProvider2 =
        DoubleCheck.provider(ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));

    // MainActivity receives the cached, interface-typed presenter, not the raw factory in
    // mainPresenterProvider.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider2);

    // Unlike main, the login presenter is not routed through the module, so the fragment gets the
    // concrete LoginPresenter type from the factory with no caching.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Only the presenter provider is passed, so LoginFragment gets no adapter, inflater or layout
    // helpers from this component.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter<RegisterContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Like login, the register fragment receives only its concrete presenter provider.
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(registerPresenterProvider);

    // The home presenter is likewise handed to its fragment as the concrete type, without a module
    // binding.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter<HomeContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Built from the module alone, with no dependency on the activity provider.
    this.commonListAdapterProvider =
        ActivityModule_ProvideCommonListAdapterFactory.create(builder.activityModule);

    // Must precede the three assignments below, which each take activityProvider.
    this.activityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    this.layoutInflaterProvider =
        ActivityModule_ProvideLayoutInflaterFactory.create(
            builder.activityModule, activityProvider);

    this.linearLayoutManagerProvider =
        ActivityModule_ProvideLinearLayoutManagerFactory.create(
            builder.activityModule, activityProvider);

    this.horizontalDividerItemDecorationProvider =
        ActivityModule_ProvideHorizontalDividerItemDecorationFactory.create(
            builder.activityModule, activityProvider);

    // The five providers are positional, so this order must match the parameters of
    // HomeFragment_MembersInjector.create. Home gets the concrete presenter, the common list
    // adapter, and all three Activity-derived helpers.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            homePresenterProvider,
            commonListAdapterProvider,
            layoutInflaterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider);

    this.treePresenterProvider =
        TreePresenter_Factory.create(
            MembersInjectors.<TreePresenter<TreeContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Binds the tree presenter to TreeContract.Presenter through the module. It is not wrapped in
    // DoubleCheck, so each get goes through the module and factory again.
    this.treePresenterProvider2 =
        ActivityModule_ProvideTreePresenterFactory.create(
            builder.activityModule, treePresenterProvider);

    this.treeAdapterProvider =
        ActivityModule_ProvideTreeAdapterFactory.create(builder.activityModule);

    // Unlike home, the tree fragment gets no layout inflater, and it uses its own TreeAdapter
    // instead of the common list adapter.
    this.treeFragmentMembersInjector =
        TreeFragment_MembersInjector.create(
            treePresenterProvider2,
            treeAdapterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider);

    this.navigationPresenterProvider =
        NavigationPresenter_Factory.create(
            MembersInjectors.<NavigationPresenter<NavigationContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Navigation gets only its concrete presenter.
    this.navigationFragmentMembersInjector =
        NavigationFragment_MembersInjector.create(navigationPresenterProvider);

    this.projectPresenterProvider =
        ProjectPresenter_Factory.create(
            MembersInjectors.<ProjectPresenter<ProjectContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // The interface-typed project presenter is the only thing ProjectFragment receives.
    this.projectPresenterProvider2 =
        ActivityModule_ProvideProjectPresenterFactory.create(
            builder.activityModule, projectPresenterProvider);

    this.projectFragmentMembersInjector =
        ProjectFragment_MembersInjector.create(projectPresenterProvider2);

    // The project adapter is consumed only by the project child fragment below, not by
    // ProjectFragment.
    this.projectAdapterProvider =
        ActivityModule_ProvideProjectAdapterFactory.create(builder.activityModule);

    this.projectChildPresenterProvider =
        ProjectChildPresenter_Factory.create(
            MembersInjectors.<ProjectChildPresenter<ProjectChildContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Binds the child presenter to its contract interface through the module, without caching.
    this.projectChildPresenterProvider2 =
        ActivityModule_ProvideProjectChildPresenterFactory.create(
            builder.activityModule, projectChildPresenterProvider);

    // Argument order here puts the adapter first and the presenter last, unlike HomeFragment; the
    // arguments are positional, so any change must follow
    // ProjectChildFragment_MembersInjector.create exactly.
    this.projectChildFragmentMembersInjector =
        ProjectChildFragment_MembersInjector.create(
            projectAdapterProvider,
            layoutInflaterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider,
            projectChildPresenterProvider2);

    this.contentPresenterProvider =
        ContentPresenter_Factory.create(
            MembersInjectors.<ContentPresenter<ContentContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Content gets only its concrete presenter.
    this.contentFragmentMembersInjector =
        ContentFragment_MembersInjector.create(contentPresenterProvider);

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter<SearchContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // The search fragment takes a layout inflater along with its concrete presenter, but no list
    // adapter or layout manager.
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(searchPresenterProvider, layoutInflaterProvider);

    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(
            MembersInjectors.<SearchResultPresenter<SearchResultContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Binds the search result presenter to its contract interface through the module, without
    // caching.
    this.searchResultPresenterProvider2 =
        ActivityModule_ProvideSearchResultPresenterFactory.create(
            builder.activityModule, searchResultPresenterProvider);

    // Reuses the common list adapter provider shared with home and branch, but takes no layout
    // inflater.
    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(
            commonListAdapterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider,
            searchResultPresenterProvider2);

    this.branchPresenterProvider =
        BranchPresenter_Factory.create(
            MembersInjectors.<BranchPresenter<BranchContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Binds the branch presenter to its contract interface through the module, without caching.
    this.branchPresenterProvider2 =
        ActivityModule_ProvideBranchPresenterFactory.create(
            builder.activityModule, branchPresenterProvider);

    // Same provider set and order as the project child injector, but with the common list adapter
    // and the branch presenter.
    this.branchFragmentMembersInjector =
        BranchFragment_MembersInjector.create(
            commonListAdapterProvider,
            layoutInflaterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider,
            branchPresenterProvider2);

    // Built from the module alone, like the other adapters.
    this.collectAdapterProvider =
        ActivityModule_ProvideCollectAdapterFactory.create(builder.activityModule);

    this.myCollectionPresenterProvider =
        MyCollectionPresenter_Factory.create(
            MembersInjectors.<MyCollectionPresenter<MyCollectionContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Receives the concrete my-collection presenter, not a module binding, placed last among the
    // five positional arguments.
    this.myCollectionFragmentMembersInjector =
        MyCollectionFragment_MembersInjector.create(
            collectAdapterProvider,
            layoutInflaterProvider,
            linearLayoutManagerProvider,
            horizontalDividerItemDecorationProvider,
            myCollectionPresenterProvider);

    this.addCollectPresenterProvider =
        AddCollectPresenter_Factory.create(
            MembersInjectors.<AddCollectPresenter<AddCollectContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // The add-collect dialog gets only its concrete presenter provider.
    this.addCollectArticleDialogMembersInjector =
        AddCollectArticleDialog_MembersInjector.create(addCollectPresenterProvider);

    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            MembersInjectors.<SettingsPresenter<SettingsContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Settings gets only its concrete presenter.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(settingsPresenterProvider);

    this.roastPresenterProvider =
        RoastPresenter_Factory.create(
            MembersInjectors.<RoastPresenter<RoastContract.View>>noOp(),
            contextProvider,
            dataManagerProvider,
            compositeDisposableProvider);

    // Last assignment; no other provider depends on the roast injector, so its position among the
    // final fragments is free.
    this.roastFragmentMembersInjector = RoastFragment_MembersInjector.create(roastPresenterProvider);
  }

  /**
   * Each inject method forwards to the members injector built in initialize. Injection runs
   * synchronously on the given object, and each call sets the fields again, so calling it twice
   * replaces the first set of values.
   */
  @Override
  public void injectAddCollectArticleDialog(AddCollectArticleDialog dialog) {
    addCollectArticleDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void injectMyCollectionActivity(MyCollectionActivity activity) {
    // A no-op injector leaves the activity unchanged; this component supplies nothing to
    // MyCollectionActivity.
    MembersInjectors.<MyCollectionActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectMyCollectionFragment(MyCollectionFragment fragment) {
    myCollectionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectContentActivity(ContentActivity activity) {
    // No-op, as for the other activities without an injector here.
    MembersInjectors.<ContentActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectContentFragment(ContentFragment fragment) {
    contentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    // No-op: LoginActivity receives nothing from this component, while its fragment is injected
    // separately.
    MembersInjectors.<LoginActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectLoginFragment(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectRegisterActivity(RegisterActivity activity) {
    // No-op: RegisterActivity receives nothing here.
    MembersInjectors.<RegisterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectRegisterFragment(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    // MainActivity gets the DoubleCheck-cached presenter wired in initialize.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectNavigationFragment(NavigationFragment fragment) {
    navigationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectProjectChildFragment(ProjectChildFragment fragment) {
    projectChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectProjectFragment(ProjectFragment fragment) {
    projectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSearchActivity(SearchActivity activity) {
    // No-op: SearchActivity receives nothing here.
    MembersInjectors.<SearchActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectSearchFragment(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSearchResultFragment(SearchResultFragment fragment) {
    searchResultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectRoastActivity(RoastActivity activity) {
    // No-op: RoastActivity receives nothing here.
    MembersInjectors.<RoastActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectRoastFragment(RoastFragment fragment) {
    roastFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
    // Only the splash activity injector carries the composite disposable without any presenter.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectBranchActivity(BranchActivity activity) {
    // No-op: BranchActivity receives nothing here.
    MembersInjectors.<BranchActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectBranchFragment(BranchFragment fragment) {
    branchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectTreeFragment(TreeFragment fragment) {
    treeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Each setter overwrites any earlier value, and build may be
   * called more than once to create separate components.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so when both are missing the message
     * names ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message uses the class's canonical name followed by "must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passing this lets the constructor read both fields, which build has just confirmed are
      // non-null.
      return new DaggerActivityComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws a NullPointerException at once for a null argument, so the null checks
      // in build catch only a setter that was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Same immediate null rejection as the application component setter, and it returns this so
      // calls can be chained.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
