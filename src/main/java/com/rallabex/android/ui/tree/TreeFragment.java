/*
 * Shows the list of branches. The presenter loads the list in initViews, on pull-to-refresh and on
 * LoadSir reload. Results come back through showBranches, which replaces the rows and clears the
 * spinner and loading state, or through showLoadError. Clicking a row opens BranchActivity for
 * that branch, and scrollToTop smoothly scrolls the list back to the first row.
 */
package com.rallabex.android.ui.tree;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.adapter.TreeAdapter;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Tree tab: the branches with their children's names; a branch opens its BranchActivity.
 */
public class TreeFragment extends BaseMainFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        TreeContract.View {
    private static final String TAG = TreeFragment.class.getSimpleName();
    @Inject
    TreeContract.Presenter<TreeContract.View> presenter;
    @Inject
    TreeAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    HorizontalDividerItemDecoration itemDecoration;
    /**
     * Looked up by id in initViews rather than bound with ButterKnife, so these are null until
     * then.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoadService loadService;

    public static TreeFragment newInstance() {
        return new TreeFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component, injection and onAttach are skipped and presenter stays null.
        if (component != null) {
            component.injectTreeFragment(this);
            presenter.onAttach(this);
        }
        // Tapping a LoadSir callback view shows the loading state and requests the branches again.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadBranches();
            }
        });
        // The LoadSir wrapper becomes the fragment's root instead of the inflated layout.
        return loadService.getLoadLayout();
    }

    @Override
    protected void initViews(View view) {
        // Both views come from the home_fragment layout, which BranchFragment also uses.
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The first load starts once the list is wired to its adapter.
        presenter.loadBranches();
    }

    @Override
    public void showBranches(List<BranchData> branches) {
        // Replaces rather than appends, because the branch list has no paging.
        adapter.setNewData(branches);
        loadService.showSuccess();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        // The spinner stops on the failure path too, just as showBranches stops it on success.
        mSwipeRefreshLayout.setRefreshing(false);
        // Rows already shown stay after a failed refresh.
        if (adapter.getData().isEmpty()) {
            loadService.showCallback(NetworkErrorCallback.class);
        }
    }

    @Override
    public void onRefresh() {
        // Unlike BranchFragment, there is no load-more footer to disable first.
        presenter.loadBranches();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's BranchData goes to BranchActivity.start, which copies its children into intent
        // extras.
        BranchActivity.start(getActivity(), (BranchData) adapter.getData().get(position));
    }

    @Override
    public void scrollToTop() {
        // Animates up to position 0, the first branch.
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears down the views.
        presenter.onDetach();
        super.onDestroyView();
    }
}
