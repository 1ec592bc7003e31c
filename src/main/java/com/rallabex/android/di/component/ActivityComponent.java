/*
 * Dagger component that fills the @Inject members of each activity, fragment and dialog listed
 * here, with one method per screen. It draws activity-bound objects from ActivityModule. From
 * ApplicationComponent it can reach only what that component exposes: the application Context,
 * DataManager and cookie jar. Instances come from DaggerActivityComponent.builder(), which
 * BaseActivity.onCreate calls with an ActivityModule wrapping the activity and the App's
 * application component.
 */
package com.rallabex.android.di.component;

import com.rallabex.android.di.module.ActivityModule;
import com.rallabex.android.ui.collect.AddCollectArticleDialog;
import com.rallabex.android.ui.collect.MyCollectionActivity;
import com.rallabex.android.ui.collect.MyCollectionFragment;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.content.ContentFragment;
import com.rallabex.android.ui.home.HomeFragment;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.login.LoginFragment;
import com.rallabex.android.ui.login.RegisterActivity;
import com.rallabex.android.ui.login.RegisterFragment;
import com.rallabex.android.ui.main.MainActivity;
import com.rallabex.android.ui.navigation.NavigationFragment;
import com.rallabex.android.ui.project.ProjectChildFragment;
import com.rallabex.android.ui.project.ProjectFragment;
import com.rallabex.android.ui.search.SearchActivity;
import com.rallabex.android.ui.search.SearchFragment;
import com.rallabex.android.ui.search.SearchResultFragment;
import com.rallabex.android.ui.setting.RoastActivity;
import com.rallabex.android.ui.setting.RoastFragment;
import com.rallabex.android.ui.setting.SettingsFragment;
import com.rallabex.android.ui.splash.SplashActivity;
import com.rallabex.android.ui.tree.BranchActivity;
import com.rallabex.android.ui.tree.BranchFragment;
import com.rallabex.android.ui.tree.TreeFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void injectAddCollectArticleDialog(AddCollectArticleDialog dialog);

    void injectMyCollectionActivity(MyCollectionActivity activity);

    void injectMyCollectionFragment(MyCollectionFragment fragment);

    void injectContentActivity(ContentActivity activity);

    void injectContentFragment(ContentFragment fragment);

    void injectHomeFragment(HomeFragment fragment);

    void injectLoginActivity(LoginActivity activity);

    void injectLoginFragment(LoginFragment fragment);

    void injectRegisterActivity(RegisterActivity activity);

    void injectRegisterFragment(RegisterFragment fragment);

    /**
     * Like every other inject call, this one only works after BaseActivity.onCreate has built the
     * component; getActivityComponent returns null before that.
     */
    void injectMainActivity(MainActivity activity);

    void injectNavigationFragment(NavigationFragment fragment);

    void injectProjectChildFragment(ProjectChildFragment fragment);

    void injectProjectFragment(ProjectFragment fragment);

    void injectSearchActivity(SearchActivity activity);

    void injectSearchFragment(SearchFragment fragment);

    void injectSearchResultFragment(SearchResultFragment fragment);

    void injectRoastActivity(RoastActivity activity);

    void injectRoastFragment(RoastFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);

    void injectSplashActivity(SplashActivity activity);

    void injectBranchActivity(BranchActivity activity);

    void injectBranchFragment(BranchFragment fragment);

    void injectTreeFragment(TreeFragment fragment);
}
