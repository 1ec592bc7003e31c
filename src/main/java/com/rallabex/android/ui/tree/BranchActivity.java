/*
 * Opens one branch as a set of tabs. start() flattens the branch's children into two parallel
 * lists of ids and names and sends them as intent extras along with the branch name. onCreate
 * reads the extras back to title the toolbar and feed a pager adapter. Pager position i uses
 * ids[i] for its BranchFragment and names[i] for its tab title, so both lists must keep the same
 * length and order.
 */
package com.rallabex.android.ui.tree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * One branch of the tree: a tab with a BranchFragment for each of its children.
 */
public class BranchActivity extends BaseActivity {
    /**
     * Extra keys for the branch name and the two parallel child lists.
     */
    private static final String EXTRA_NAME = "com.rallabex.android.extra_branch_name";
    private static final String EXTRA_CHILD_IDS = "com.rallabex.android.extra_branch_child_ids";
    private static final String EXTRA_CHILD_NAMES = "com.rallabex.android.extra_branch_child_names";
    @BindView(R.id.toolbar_activity_branch)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static void start(Context context, BranchData branchData) {
        // Only the children's ids and names travel in the intent, not the BranchData itself.
        // Example: children (60, "A") and (61, "B") give ids [60, 61] and names ["A", "B"].
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (BranchData.Leaf leaf : branchData.getChildren()) {
            ids.add(leaf.getId());
            names.add(leaf.getName());
        }
        Intent intent = new Intent(context, BranchActivity.class);
        intent.putExtra(EXTRA_NAME, branchData.getName());
        intent.putIntegerArrayListExtra(EXTRA_CHILD_IDS, ids);
        intent.putStringArrayListExtra(EXTRA_CHILD_NAMES, names);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);
        // Injection runs before ButterKnife binds the views.
        getActivityComponent().injectBranchActivity(this);
        // The returned binding goes to the base activity through setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        // Title comes from the branch name extra, applied before the toolbar becomes the action
        // bar.
        mToolbar.setTitle(getIntent().getStringExtra(EXTRA_NAME));
        setSupportActionBar(mToolbar);
        // Both lists are final so the anonymous adapter can capture them.
        final ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra(EXTRA_CHILD_IDS);
        final ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_CHILD_NAMES);
        // FragmentPagerAdapter calls getItem only the first time a position is needed; after that,
        // the fragment manager keeps the fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BranchFragment.newInstance(ids.get(position));
            }

            @Override
            public int getCount() {
                // Page count follows ids; names must hold at least as many entries, or
                // getPageTitle goes out of range.
                return ids.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return names.get(position);
            }
        });
        // Creates one tab per page and labels each tab with getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
