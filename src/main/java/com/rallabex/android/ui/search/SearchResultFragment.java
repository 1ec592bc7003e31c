package com.rallabex.android.ui.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.base.BaseFragment;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.event.SearchResultFragmentDestroyEvent;
import com.rallabex.android.ui.loadcallback.EmptyCallback;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.rallabex.android.ui.login.LoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Paged articles whose titles match the keyword.
 */
public class SearchResultFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SearchResultContract.View {

    private static final String TAG = SearchResultFragment.class.getSimpleName();
    private static final String ARG_KEYWORD = "keyword";

    @Inject
    CommonListAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    HorizontalDividerItemDecoration divider;
    @Inject
    SearchResultContract.Presenter<SearchResultContract.View> presenter;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoadService loadService;
    private String keyword;
    private int currentPosition;
    private ImageView collectIcon;

    public static SearchResultFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        keyword = getArguments().getString(ARG_KEYWORD);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(false);
        presenter.search(keyword);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.injectSearchResultFragment(this);
            presenter.onAttach(this);
        }
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.search(keyword);
            }
        });
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
        EventBus.getDefault().post(new SearchResultFragmentDestroyEvent());
    }

    @Override
    public void showResults(List<ArticleDatas> list) {
        adapter.setNewData(list);
        loadService.showSuccess();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreResults(List<ArticleDatas> list) {
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyView() {
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showRefreshError() {
        adapter.setEnableLoadMore(true);
        if (adapter.getData().isEmpty()) {
            loadService.showCallback(NetworkErrorCallback.class);
        }
    }

    @Override
    public void showCollectSuccess() {
        showMessage(R.string.collect_successfully);
        updateCollectState(true);
    }

    @Override
    public void showUncollectSuccess() {
        showMessage(R.string.uncollect_successfully);
        updateCollectState(false);
    }

    private void updateCollectState(boolean collected) {
        adapter.getData().get(currentPosition).setCollect(collected);
        collectIcon.setImageResource(collected ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.iv_home_item_view_collect) {
            return;
        }
        if (!presenter.isLoggedIn()) {
            onError(R.string.login_first);
            LoginActivity.start(getBaseActivity());
            return;
        }
        currentPosition = position;
        collectIcon = (ImageView) view;
        ArticleDatas data = (ArticleDatas) adapter.getData().get(position);
        int id = data.getId().intValue();
        if (data.isCollect()) {
            presenter.uncollectArticle(id);
        } else {
            presenter.collectArticle(id);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleDatas data = (ArticleDatas) adapter.getData().get(position);
        ContentActivity.start(getActivity(), new ContentData(data.getId(), data.getTitle(), data.getLink(), data.isCollect()));
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.searchMore(keyword);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        presenter.search(keyword);
    }
}
