/*
 * Hosts the registration screen as a single-fragment activity by filling in the hooks its base
 * class declares. It turns the toolbar on, injects itself through the app component, sets the
 * title from the register string, and supplies a new RegisterFragment as the content. Validation
 * and the request live in the fragment and its presenter.
 */
package com.rallabex.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseSingleFragmentActivity;

public class RegisterActivity extends BaseSingleFragmentActivity {

    private static final String TAG = "RegisterActivity";

    /**
     * Static entry point, so callers only need a Context to open the registration screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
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
        // injectRegisterActivity.
        getComponent().injectRegisterActivity(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        mTvTitle.setText(R.string.register);
    }

    @Override
    protected Fragment createFragment() {
        return RegisterFragment.newInstance();
    }
}
