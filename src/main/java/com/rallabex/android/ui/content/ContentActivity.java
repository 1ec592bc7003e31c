/*
 * Opens one article: start puts a ContentData into the intent, initData reads it back, and both
 * the toolbar title and the hosted ContentFragment are built from it.
 */
package com.rallabex.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;

import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.ui.base.BaseSingleFragmentActivity;

public class ContentActivity extends BaseSingleFragmentActivity {

    private static final String TAG = "ContentActivity";
    /**
     * The key shared by start and initData; both must use the same string.
     */
    private static final String EXTRA_CONTENT_DATA = "com.rallabex.android.extra_content_data";

    private ContentData contentData;

    public static void start(Context context, ContentData contentData) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(EXTRA_CONTENT_DATA, contentData);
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
        getComponent().injectContentActivity(this);
    }

    @Override
    protected void initData() {
        // This runs before initTitle and createFragment in the base onCreate, so both can use
        // contentData; it is null if the activity was started without this extra.
        contentData = (ContentData) getIntent().getSerializableExtra(EXTRA_CONTENT_DATA);
    }

    @Override
    protected void initTitle() {
        // The title may contain HTML markup, so it is rendered rather than shown raw.
        mTvTitle.setText(Html.fromHtml(contentData.getTitle()));
    }

    @Override
    protected Fragment createFragment() {
        // The same ContentData is passed on into the fragment's arguments.
        return ContentFragment.newInstance(contentData);
    }
}
