/*
 * A screen with an up-arrow toolbar, titled with the my-collection string, that hosts a single
 * MyCollectionFragment.
 */
package com.rallabex.android.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseSingleFragmentActivity;

public class MyCollectionActivity extends BaseSingleFragmentActivity {

    private static final String TAG = "MyCollectionActivity";

    /**
     * The intent carries no extras, because the hosted fragment is created without arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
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
        // Runs before initData and createFragment, in the order fixed by the base onCreate.
        getComponent().injectMyCollectionActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        // mTvTitle is assigned at this point because isToolbarEnabled returns true.
        mTvTitle.setText(R.string.my_collection);
    }

    @Override
    protected Fragment createFragment() {
        return MyCollectionFragment.newInstance();
    }
}
