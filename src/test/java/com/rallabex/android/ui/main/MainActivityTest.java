/*
 * Checks MainActivity's own behaviour: the hand-off from the splash screen, bottom-tab switching,
 * the scroll-to-top button, and the drawer and toolbar entries that launch other activities. It
 * also checks that ActivityModule's presenter factories return what they are given. shown finds
 * the single visible tab fragment, and the tab and FAB tests base their assertions on it.
 */
package com.rallabex.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.module.ActivityModule;
import com.rallabex.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideMyCollectionPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideNavigationPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideRoastPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideSearchPresenterFactory;
import com.rallabex.android.di.module.ActivityModule_ProvideSettingsPresenterFactory;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.collect.MyCollectionActivity;
import com.rallabex.android.ui.collect.MyCollectionPresenter;
import com.rallabex.android.ui.home.HomeFragment;
import com.rallabex.android.ui.login.LoginPresenter;
import com.rallabex.android.ui.login.RegisterPresenter;
import com.rallabex.android.ui.navigation.NavigationFragment;
import com.rallabex.android.ui.navigation.NavigationPresenter;
import com.rallabex.android.ui.project.ProjectFragment;
import com.rallabex.android.ui.search.SearchActivity;
import com.rallabex.android.ui.search.SearchPresenter;
import com.rallabex.android.ui.setting.RoastPresenter;
import com.rallabex.android.ui.setting.SettingsPresenter;
import com.rallabex.android.ui.splash.SplashActivity;
import com.rallabex.android.ui.tree.TreeFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        TestSupport.startServer();
    }

    /**
     * Returns null when no BaseMainFragment is visible. The assertNull inside the loop fails the
     * test as soon as a second visible one is found.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseMainFragment && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void splashLeadsToMainShowingHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper clock by two seconds runs delayed work posted by the splash
        // screen, after which it has finished and started the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // The started activity is read from the application's shadow rather than the splash
        // activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void bottomNavigationShowsChosenTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view_main);
        // The order ends on tab_home, so the loop comes back to the starting tab, and the identity
        // check at the end can compare against the original home fragment.
        int[] ids = {R.id.tab_tree, R.id.tab_navigation, R.id.tab_project, R.id.tab_home};
        Class<?>[] types = {TreeFragment.class, NavigationFragment.class, ProjectFragment.class, HomeFragment.class};
        Fragment home = shown(main);
        for (int i = 0; i < ids.length; i++) {
            nav.setSelectedItemId(ids[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(types[i].isInstance(shown(main)));
        }
        int count = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseMainFragment) count++;
        }
        // Visiting all four tabs leaves exactly four tab fragments, and home is the same instance
        // as before. Tabs are shown and hidden, not recreated.
        assertEquals(4, count);
        assertTrue(shown(main) == home);
    }

    @Test
    public void fabScrollsHomeToTop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = shown(main).getView().findViewById(R.id.recyclerview);
        // Scrolling can only move the list once the adapter holds data.
        TestSupport.waitFor(() -> !((CommonListAdapter) rv.getAdapter()).getData().isEmpty());
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        rv.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        // This precondition proves the scroll really moved, so the final assertion cannot pass by
        // default.
        assertNotEquals(0, lm.findFirstVisibleItemPosition());
        main.findViewById(R.id.fab).performClick();
        // Three seconds of looper time lets any delayed or animated scroll triggered by the button
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, lm.findFirstVisibleItemPosition());
    }

    @Test
    public void drawerOpensCollectionAndToolbarOpensSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view_main)).getMenu().performIdentifierAction(R.id.nav_collect, 0);
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activityModuleFactoriesSupplyTheirPresenters() {
        App app = (App) RuntimeEnvironment.getApplication();
        DataManager dm = app.getComponent().getDataManager();
        // The module is built with null. The factories tested here only forward their provider's
        // value, and the identity checks below confirm that.
        ActivityModule module = new ActivityModule(null);
        // All presenters share one CompositeDisposable. They are only constructed, never attached
        // to a view.
        CompositeDisposable disposable = new CompositeDisposable();
        LoginPresenter login = new LoginPresenter<>(app, dm, disposable);
        RegisterPresenter register = new RegisterPresenter<>(app, dm, disposable);
        MyCollectionPresenter collection = new MyCollectionPresenter<>(app, dm, disposable);
        NavigationPresenter navigation = new NavigationPresenter<>(app, dm, disposable);
        SearchPresenter search = new SearchPresenter<>(app, dm, disposable);
        SettingsPresenter settings = new SettingsPresenter<>(app, dm, disposable);
        RoastPresenter roast = new RoastPresenter<>(app, dm, disposable);
        // Each factory takes the module and a provider lambda. assertSame requires get to return
        // that exact instance, not a copy or wrapper.
        assertSame(login, new ActivityModule_ProvideLoginPresenterFactory(module, () -> login).get());
        assertSame(register, new ActivityModule_ProvideRegisterPresenterFactory(module, () -> register).get());
        assertSame(collection, new ActivityModule_ProvideMyCollectionPresenterFactory(module, () -> collection).get());
        assertSame(navigation, new ActivityModule_ProvideNavigationPresenterFactory(module, () -> navigation).get());
        assertSame(search, new ActivityModule_ProvideSearchPresenterFactory(module, () -> search).get());
        assertSame(settings, new ActivityModule_ProvideSettingsPresenterFactory(module, () -> settings).get());
        assertSame(roast, new ActivityModule_ProvideRoastPresenterFactory(module, () -> roast).get());
    }
}
