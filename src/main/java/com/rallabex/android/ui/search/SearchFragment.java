package com.rallabex.android.ui.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.HotkeyData;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.ui.base.BaseFragment;
import com.rallabex.android.ui.event.SearchResultFragmentDestroyEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Hot keywords and search history; a chosen keyword opens its results.
 */
public class SearchFragment extends BaseFragment implements SearchContract.View {

    private static final String TAG = SearchFragment.class.getSimpleName();

    ScrollView mScrollView;
    TagFlowLayout mTagFlowLayoutHot;
    TagFlowLayout mTagFlowLayoutHistory;
    TextView mTvNoHistory;
    Button mBtnClearHistory;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    @Inject
    SearchPresenter<SearchContract.View> mPresenter;
    @Inject
    LayoutInflater mLayoutInflater;

    private String keyword;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        mBtnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearHistory();
            }
        });
        mPresenter.loadHotkeys();
        mPresenter.loadHistory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        getActivityComponent().injectSearchFragment(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResultFragmentDestroy(SearchResultFragmentDestroyEvent event) {
        mPresenter.loadHistory();
    }

    /**
     * Saves the keyword; its results open once it is saved.
     */
    public void search(String key) {
        keyword = key;
        mPresenter.saveHistory(new SearchHistoryData(null, key));
    }

    @Override
    public void showHotkeys(final List<HotkeyData> list) {
        mTagFlowLayoutHot.setAdapter(new TagAdapter<HotkeyData>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HotkeyData hotkeyData) {
                return createTag(parent, hotkeyData.getName());
            }
        });
        mTagFlowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                search(list.get(position).getName());
                return true;
            }
        });
    }

    @Override
    public void showSearchHistory(final List<SearchHistoryData> list) {
        mTvNoHistory.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mTagFlowLayoutHistory.setAdapter(new TagAdapter<SearchHistoryData>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryData data) {
                return createTag(parent, data.getKey());
            }
        });
        mTagFlowLayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                search(list.get(position).getKey());
                return true;
            }
        });
    }

    private View createTag(FlowLayout parent, String text) {
        TextView tag = (TextView) mLayoutInflater.inflate(R.layout.search_tag, parent, false);
        tag.setText(text);
        return tag;
    }

    @Override
    public void onHistorySaved() {
        getFragmentManager().beginTransaction()
                .replace(R.id.fl_container, SearchResultFragment.newInstance(keyword))
                // On back this view returns before the results' view goes, so it hears their event.
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onHistoryCleared() {
        showSearchHistory(Collections.<SearchHistoryData>emptyList());
    }
}
