/*
 * Shows an article's title and loads its URL in a WebView, with a menu item to collect or
 * uncollect it. The ContentData comes from the fragment arguments. Its collect flag decides both
 * the icon and which presenter request a tap sends. A success callback flips the flag and rebuilds
 * the menu so the icon follows, while a tap made while logged out shows an error and opens the
 * login screen instead.
 */
package com.rallabex.android.ui.content;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseFragment;
import com.rallabex.android.ui.login.LoginActivity;

import javax.inject.Inject;

public class ContentFragment extends BaseFragment implements ContentContract.View {

    private static final String TAG = ContentFragment.class.getSimpleName();
    /**
     * The key for the ContentData that newInstance stores in the arguments bundle.
     */
    private static final String ARG_CONTENT_DATA = "content_data";

    @Inject
    ContentPresenter<ContentContract.View> presenter;

    private ContentData contentData;

    public static ContentFragment newInstance(ContentData contentData) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTENT_DATA, contentData);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are kept across recreation, so contentData is read back from them on every
        // create.
        contentData = (ContentData) getArguments().getSerializable(ARG_CONTENT_DATA);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection and attach happen only when a component exists; without one, presenter stays
        // null.
        if (component != null) {
            component.injectContentFragment(this);
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void initViews(View view) {
        TextView title = view.findViewById(R.id.tv_content_title);
        title.setText(Html.fromHtml(contentData.getTitle()));
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(contentData.getUrl());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // A banner has no collect state, so it gets no collect item.
        if (contentData.getId() != null && contentData.getCollect() != null) {
            inflater.inflate(R.menu.menu_content, menu);
            // The icon follows the current flag: getCollect true shows ic_favorite, false shows
            // ic_favorite_empty.
            menu.findItem(R.id.action_collect).setIcon(
                    contentData.getCollect() ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_collect) {
            return super.onOptionsItemSelected(item);
        }
        // A tap while logged out sends no request; the login screen opens on top and the menu
        // stays as it is.
        if (!presenter.isLoggedIn()) {
            onError(R.string.login_first);
            LoginActivity.start(getBaseActivity());
            return true;
        }
        // The item is inflated only when getId and getCollect are non-null, so both unboxings here
        // have values.
        int id = contentData.getId().intValue();
        // The current flag picks the opposite action: a collected article is uncollected, any
        // other is collected.
        if (contentData.getCollect()) {
            presenter.uncollectArticle(id);
        } else {
            presenter.collectArticle(id);
        }
        return true;
    }

    @Override
    public void onCollectSuccess() {
        showMessage(R.string.collect_successfully);
        updateCollectState(true);
    }

    @Override
    public void onUncollectSuccess() {
        showMessage(R.string.uncollect_successfully);
        updateCollectState(false);
    }

    private void updateCollectState(boolean collected) {
        // The in-memory flag must be updated first, because invalidateOptionsMenu rebuilds the
        // menu through onCreateOptionsMenu, which reads this flag for the icon and for the next
        // tap's action.
        contentData.setCollect(collected);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        // Detaching disposes the presenter's requests, so no success callback arrives after the
        // view is gone.
        presenter.onDetach();
        super.onDestroyView();
    }
}
