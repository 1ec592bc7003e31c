/*
 * An activity template that hosts one fragment in a container under an optional toolbar. onCreate
 * runs the subclass hooks in a fixed order: inject dependencies, read data, set the title only
 * when the toolbar is shown, and finally create the fragment. The tag returned by getTag keeps the
 * fragment from being added twice.
 */
package com.rallabex.android.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.rallabex.android.R;
import com.rallabex.android.di.component.ActivityComponent;

public abstract class BaseSingleFragmentActivity extends BaseActivity {

    protected TextView mTvTitle;

    protected abstract boolean isToolbarEnabled();

    protected abstract String getTag();

    protected abstract void injectDependencies();

    protected abstract void initData();

    protected abstract void initTitle();

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Injection and initData run before initTitle and createFragment, so those hooks can rely
        // on injected fields and on data read here.
        injectDependencies();
        initData();
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (isToolbarEnabled()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // mTvTitle is only assigned when the toolbar is enabled and stays null otherwise,
            // which is why initTitle is called only in this branch.
            mTvTitle = findViewById(R.id.tv_title);
            initTitle();
        } else {
            toolbar.setVisibility(View.GONE);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the framework restores the fragment under its tag, so a new
        // one is created only when none exists yet.
        if (fm.findFragmentByTag(getTag()) == null) {
            fm.beginTransaction().add(R.id.fl_container, createFragment(), getTag()).commit();
        }
    }

    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
