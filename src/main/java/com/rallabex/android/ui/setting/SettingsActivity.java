/*
 * Hosts one SettingsFragment inside the base single-fragment activity, with the toolbar shown and
 * its title taken from a string resource. start() opens it from any Context.
 */
package com.rallabex.android.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseSingleFragmentActivity;

public class SettingsActivity extends BaseSingleFragmentActivity {

    private static final String TAG = "SettingsActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        // mTvTitle comes from the base activity's toolbar setup.
        mTvTitle.setText(R.string.settings_title);
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragment.newInstance();
    }
}
