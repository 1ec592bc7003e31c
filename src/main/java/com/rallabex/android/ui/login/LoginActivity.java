/*
 * Hosts the login screen as a single-fragment activity by filling in the hooks its base class
 * declares. It turns the toolbar on, injects itself through the app component, sets the title from
 * the login string, and supplies a new LoginFragment as the content. The login work itself lives
 * in the fragment and its presenter.
 */
package com.rallabex.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseSingleFragmentActivity;

public class LoginActivity extends BaseSingleFragmentActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Static entry point, so callers only need a Context to open the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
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
        // Uses the component method dedicated to this activity type, so the component must declare
        // injectLoginActivity.
        getComponent().injectLoginActivity(this);
    }

    /**
     * Left empty because this screen has nothing to load before the fragment appears.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        mTvTitle.setText(R.string.login);
    }

    @Override
    protected Fragment createFragment() {
        return LoginFragment.newInstance();
    }
}
