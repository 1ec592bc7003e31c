/*
 * Dagger module that supplies per-activity objects: the activity itself, RecyclerView helpers,
 * list adapters, a CompositeDisposable, and a binding from each screen's contract presenter
 * interface to its concrete presenter. It holds the AppCompatActivity given to its constructor.
 * Methods that take an Activity parameter receive that same object through provideActivity. None
 * of the provider methods carries a scope annotation, so each request makes a new adapter, layout
 * manager, divider or disposable container rather than sharing one.
 */
package com.rallabex.android.di.module;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.rallabex.android.R;
import com.rallabex.android.ui.adapter.CollectAdapter;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.adapter.ProjectAdapter;
import com.rallabex.android.ui.adapter.TreeAdapter;
import com.rallabex.android.ui.collect.MyCollectionContract;
import com.rallabex.android.ui.collect.MyCollectionPresenter;
import com.rallabex.android.ui.login.LoginContract;
import com.rallabex.android.ui.login.LoginPresenter;
import com.rallabex.android.ui.login.RegisterContract;
import com.rallabex.android.ui.login.RegisterPresenter;
import com.rallabex.android.ui.main.MainContract;
import com.rallabex.android.ui.main.MainPresenter;
import com.rallabex.android.ui.navigation.NavigationContract;
import com.rallabex.android.ui.navigation.NavigationPresenter;
import com.rallabex.android.ui.project.ProjectChildContract;
import com.rallabex.android.ui.project.ProjectChildPresenter;
import com.rallabex.android.ui.project.ProjectContract;
import com.rallabex.android.ui.project.ProjectPresenter;
import com.rallabex.android.ui.search.SearchContract;
import com.rallabex.android.ui.search.SearchPresenter;
import com.rallabex.android.ui.search.SearchResultContract;
import com.rallabex.android.ui.search.SearchResultPresenter;
import com.rallabex.android.ui.setting.RoastContract;
import com.rallabex.android.ui.setting.RoastPresenter;
import com.rallabex.android.ui.setting.SettingsContract;
import com.rallabex.android.ui.setting.SettingsPresenter;
import com.rallabex.android.ui.tree.BranchContract;
import com.rallabex.android.ui.tree.BranchPresenter;
import com.rallabex.android.ui.tree.TreeContract;
import com.rallabex.android.ui.tree.TreePresenter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * Held for the module's lifetime. provideActivity hands it out under the plain Activity type
     * so the other provider methods can ask for Activity.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * A fresh, empty container for each injection. Nothing here disposes it, so the object that
     * receives it must.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Built from the activity, so inflated views pick up the activity's theme rather than the
     * application's.
     */
    @Provides
    LayoutInflater provideLayoutInflater(Activity activity) {
        return LayoutInflater.from(activity);
    }

    /**
     * Vertical by default. A LinearLayoutManager can serve only one RecyclerView, which is why
     * each request gets its own.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Activity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * The divider colour is the color_f0 resource resolved against the activity; the thickness is
     * fixed at 2.
     */
    @Provides
    HorizontalDividerItemDecoration provideHorizontalDividerItemDecoration(Activity activity) {
        return new HorizontalDividerItemDecoration.Builder(activity)
                .color(ContextCompat.getColor(activity, R.color.color_f0))
                .size(2)
                .build();
    }

    /**
     * Each new CommonListAdapter is given the recycle_item layout id.
     */
    @Provides
    CommonListAdapter provideCommonListAdapter() {
        return new CommonListAdapter(R.layout.recycle_item);
    }

    @Provides
    TreeAdapter provideTreeAdapter() {
        return new TreeAdapter();
    }

    @Provides
    ProjectAdapter provideProjectAdapter() {
        return new ProjectAdapter();
    }

    @Provides
    CollectAdapter provideCollectAdapter() {
        return new CollectAdapter();
    }

    /**
     * Binds the contract interface to its implementation. Dagger supplies the concrete
     * MainPresenter and this method returns it unchanged, so views depend only on
     * MainContract.Presenter.
     */
    @Provides
    MainContract.Presenter<MainContract.View> provideMainPresenter(
            MainPresenter<MainContract.View> presenter) {
        return presenter;
    }

    @Provides
    LoginContract.Presenter<LoginContract.View> provideLoginPresenter(
            LoginPresenter<LoginContract.View> presenter) {
        return presenter;
    }

    @Provides
    RegisterContract.Presenter<RegisterContract.View> provideRegisterPresenter(
            RegisterPresenter<RegisterContract.View> presenter) {
        return presenter;
    }

    @Provides
    MyCollectionContract.Presenter<MyCollectionContract.View> provideMyCollectionPresenter(
            MyCollectionPresenter<MyCollectionContract.View> presenter) {
        return presenter;
    }

    @Provides
    NavigationContract.Presenter<NavigationContract.View> provideNavigationPresenter(
            NavigationPresenter<NavigationContract.View> presenter) {
        return presenter;
    }

    @Provides
    ProjectContract.Presenter<ProjectContract.View> provideProjectPresenter(
            ProjectPresenter<ProjectContract.View> presenter) {
        return presenter;
    }

    @Provides
    ProjectChildContract.Presenter<ProjectChildContract.View> provideProjectChildPresenter(
            ProjectChildPresenter<ProjectChildContract.View> presenter) {
        return presenter;
    }

    @Provides
    SearchContract.Presenter<SearchContract.View> provideSearchPresenter(
            SearchPresenter<SearchContract.View> presenter) {
        return presenter;
    }

    @Provides
    SearchResultContract.Presenter<SearchResultContract.View> provideSearchResultPresenter(
            SearchResultPresenter<SearchResultContract.View> presenter) {
        return presenter;
    }

    @Provides
    SettingsContract.Presenter<SettingsContract.View> provideSettingsPresenter(
            SettingsPresenter<SettingsContract.View> presenter) {
        return presenter;
    }

    @Provides
    RoastContract.Presenter<RoastContract.View> provideRoastPresenter(
            RoastPresenter<RoastContract.View> presenter) {
        return presenter;
    }

    @Provides
    TreeContract.Presenter<TreeContract.View> provideTreePresenter(
            TreePresenter<TreeContract.View> presenter) {
        return presenter;
    }

    /**
     * Follows the same pattern as the other presenter bindings. Adding a screen means adding a
     * method like this, plus an inject method in ActivityComponent.
     */
    @Provides
    BranchContract.Presenter<BranchContract.View> provideBranchPresenter(
            BranchPresenter<BranchContract.View> presenter) {
        return presenter;
    }
}
