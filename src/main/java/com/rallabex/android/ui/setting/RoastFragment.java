/*
 * Shows a web page in a WebView that is created in code rather than inflated from a layout. When
 * an activity component is available, the fragment first injects its presenter and attaches it.
 */
package com.rallabex.android.ui.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseFragment;
import com.rallabex.android.util.constant.AppConstants;

import javax.inject.Inject;

public class RoastFragment extends BaseFragment implements RoastContract.View {
    private static final String TAG = "RoastFragment";
    @Inject
    RoastPresenter<RoastContract.View> presenter;

    public static RoastFragment newInstance() {
        return new RoastFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        // The cast relies on onCreateView returning the WebView itself as the root view.
        WebView webView = (WebView) view;
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The roast.url system property overrides the address; without it, AppConstants.ROAST_URL
        // is loaded.
        webView.loadUrl(System.getProperty("roast.url", AppConstants.ROAST_URL));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityComponent component = getActivityComponent();
        // Without a component, injection and onAttach are both skipped and presenter stays null.
        if (component != null) {
            component.injectRoastFragment(this);
            presenter.onAttach(this);
        }
        return new WebView(getContext());
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
