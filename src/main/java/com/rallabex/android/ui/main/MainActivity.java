/*
 * Hosts the main screen: a toolbar with a drawer toggle, a side drawer of account and app actions,
 * and a bottom bar that switches among four tab fragments in one container. Tabs are created by
 * index the first time they are needed and then kept. One fragment transaction shows the chosen
 * tab and hides the rest. currentIndex records which tab is visible, so the floating button can
 * scroll that tab to the top. The injected presenter is attached in onCreate, asked for user info
 * on each resume and detached in onDestroy, and it answers through showUserName and onLogout.
 */
package com.rallabex.android.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseActivity;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.collect.MyCollectionActivity;
import com.rallabex.android.ui.home.HomeFragment;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.navigation.NavigationFragment;
import com.rallabex.android.ui.project.ProjectFragment;
import com.rallabex.android.ui.search.SearchActivity;
import com.rallabex.android.ui.setting.RoastActivity;
import com.rallabex.android.ui.setting.SettingsActivity;
import com.rallabex.android.ui.tree.TreeFragment;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.View {
    /**
     * Fragment tags by tab index. The position in this array is the index used by showFragment,
     * createFragment and the bottom bar, and its length sizes the fragments array.
     */
    private static final String[] TAGS = {"home", "tree", "navigation", "project"};
    @BindView(R.id.nav_view_main)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar_main)
    Toolbar mToolbar;
    @BindView(R.id.fl_main_container)
    FrameLayout mFlContainer;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.bottom_navigation_view_main)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @Inject
    MainContract.Presenter<MainContract.View> presenter;
    /**
     * One slot per tab, filled by showFragment or taken back from the FragmentManager after a
     * recreate; a null slot means that tab has not been added.
     */
    private final BaseMainFragment[] fragments = new BaseMainFragment[TAGS.length];
    /**
     * Index of the visible tab; it starts at 0, so home is shown first when nothing was restored.
     */
    private int currentIndex;
    private TextView mTvUserName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are bound first because every later step uses the bound fields.
        setUnBinder(ButterKnife.bind(this));
        // The presenter field only has a value after injection, so attaching it must come after
        // this call.
        getActivityComponent().injectMainActivity(this);
        presenter.onAttach(this);
        setSupportActionBar(mToolbar);
        // Ties the drawer to the toolbar's home button; syncState then sets the icon to match
        // whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.main_drawer_open, R.string.main_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The name text lives in the drawer's first header view, not in the activity layout, so it
        // is looked up here rather than bound.
        mTvUserName = mNavigationView.getHeaderView(0).findViewById(R.id.tv_nav_user_name);
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                onDrawerItemSelected(item.getItemId());
                // The drawer closes after every pick, even for ids that onDrawerItemSelected
                // ignores, and returning true marks the item as handled.
                mDrawerLayout.closeDrawers();
                return true;
            }
        });
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Maps bottom-bar ids to TAGS indexes; any other id, home included, falls back to
                // index 0.
                switch (item.getItemId()) {
                    case R.id.tab_tree:
                        showFragment(1);
                        break;
                    case R.id.tab_navigation:
                        showFragment(2);
                        break;
                    case R.id.tab_project:
                        showFragment(3);
                        break;
                    default:
                        showFragment(0);
                        break;
                }
                return true;
            }
        });
        // Tabs kept by the FragmentManager after a recreate are taken back, not added again.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            // When several restored tabs are not hidden, the last one in TAGS order wins.
            fragments[i] = (BaseMainFragment) fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] != null && !fragments[i].isHidden()) {
                currentIndex = i;
            }
        }
        // Example: after a rotate with the project tab visible, fragments[3] is found not hidden,
        // so currentIndex becomes 3 and showFragment(3) shows it again without adding a second
        // copy. On a first launch every slot is null, so home is created.
        showFragment(currentIndex);
    }

    /**
     * Builds a new tab for an index; any index outside 1 to 3 gives the home tab, which matches
     * slot 0 in TAGS.
     */
    private BaseMainFragment createFragment(int index) {
        switch (index) {
            case 1:
                return TreeFragment.newInstance();
            case 2:
                return NavigationFragment.newInstance();
            case 3:
                return ProjectFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * Adds the tab under its TAGS name on first use, then in the same transaction shows it and
     * hides every other added tab, so only one is visible. The index must be 0 to 3, or the array
     * access throws.
     */
    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(R.id.fl_main_container, fragments[index], TAGS[index]);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) continue;
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        // commitNow applies the change at once, so the tabs are already shown or hidden, and a
        // newly added tab is attached, when this returns.
        ft.commitNow();
        currentIndex = index;
    }

    /**
     * Handles the drawer menu: three ids open other screens, the login item logs out when signed
     * in and opens login otherwise, and any other id does nothing.
     */
    private void onDrawerItemSelected(int id) {
        switch (id) {
            case R.id.nav_collect:
                MyCollectionActivity.start(this);
                break;
            case R.id.nav_settings:
                SettingsActivity.start(this);
                break;
            case R.id.nav_roast:
                RoastActivity.start(this);
                break;
            case R.id.nav_login:
                if (presenter.isLoggedIn()) {
                    presenter.logout();
                } else {
                    LoginActivity.start(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * currentIndex always names a slot that showFragment has filled, because onCreate ends by
     * showing that index.
     */
    @OnClick(R.id.fab)
    void onFabClicked(View view) {
        fragments[currentIndex].scrollToTop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search action is handled here; other items go to the base handling.
        if (item.getItemId() == R.id.action_search) {
            SearchActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is requested on every resume, so the drawer header is asked for fresh data
        // after the user comes back from any other screen.
        presenter.loadUserInfo();
    }

    @Override
    public void showUserName(String name) {
        // TextUtils.isEmpty treats null and empty alike, so either one shows the not-logged-in
        // label. The login item's title follows the presenter's login state, not the name.
        mTvUserName.setText(TextUtils.isEmpty(name) ? getString(R.string.main_not_logged_in) : name);
        mNavigationView.getMenu().findItem(R.id.nav_login)
                .setTitle(presenter.isLoggedIn() ? R.string.main_logout : R.string.login);
    }

    @Override
    public void onLogout() {
        // After a logout, the same user-info load that onResume makes runs again, so the header
        // and the login item can change.
        presenter.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }
}
