/*
 * Shows a paged article list for one category id, which arrives through the fragment arguments.
 * The presenter loads the first page in initViews, on pull-to-refresh and on reload, and loads
 * further pages when the adapter asks for more. Results come back through the show and append
 * callbacks, which drive the swipe spinner, the adapter's load-more footer and the LoadSir success
 * or error state. Tapping a row opens ContentActivity. Tapping the collect icon while logged in
 * toggles that article's collected state, with the tapped position and icon held in fields until
 * the presenter reports success.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.rallabex.android.ui.login.LoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * The paged article list of one child of a branch.
 */
public class BranchFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BranchContract.View {
    private static final String TAG = BranchFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the category id.
     */
    private static final String ARG_CID = "cid";
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Inject
    CommonListAdapter adapter;
    @Inject
    LayoutInflater layoutInflater;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    HorizontalDividerItemDecoration divider;
    @Inject
    BranchContract.Presenter<BranchContract.View> presenter;
    /**
     * Read from the arguments in onCreateView and passed to every article load.
     */
    private int cid;
    /**
     * currentPosition and collectIcon remember the row whose collect icon was tapped last, so the
     * success callbacks update that row. A second tap before the first reply overwrites both.
     */
    private int currentPosition;
    private ImageView collectIcon;
    /**
     * Wraps the inflated view so it can switch between loading, error and content states.
     */
    private LoadService loadService;

    public static BranchFragment newInstance(int cid) {
        Bundle args = new Bundle();
        args.putInt(ARG_CID, cid);
        BranchFragment fragment = new BranchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // newInstance always puts this argument, so the fragment must be created through it.
        cid = getArguments().getInt(ARG_CID);
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // ButterKnife binding and presenter attachment both happen only when a component exists,
        // and initViews uses the bound views.
        if (component != null) {
            component.injectBranchFragment(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        // The reload listener fires when the user taps a LoadSir callback view such as the
        // network-error one. It shows the loading state and requests the first page again.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadArticles(cid);
            }
        });
        // The LoadSir wrapper, not the inflated layout, becomes the fragment's root view.
        return loadService.getLoadLayout();
    }

    @Override
    protected void initViews(View view) {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(layoutManager);
        // Attaches the load-more trigger to this RecyclerView's scrolling.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Load-more waits for the first page.
        adapter.setEnableLoadMore(false);
        presenter.loadArticles(cid);
    }

    @Override
    public void showArticles(List<ArticleDatas> datas) {
        // Replaces the whole list, so a refresh drops every page appended before it.
        adapter.setNewData(datas);
        loadService.showSuccess();
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more turns back on only once a first page exists; initViews and onRefresh switch it
        // off.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendArticles(List<ArticleDatas> datas) {
        // Appends after the existing rows. Whether more pages exist is reported separately through
        // showHasMore or showNoMoreData.
        adapter.addData(datas);
    }

    @Override
    public void showRefreshError() {
        // After a failed refresh the rows already shown stay, and the error screen replaces only
        // an empty list.
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        if (adapter.getData().isEmpty()) {
            loadService.showCallback(NetworkErrorCallback.class);
        }
    }

    @Override
    public void showLoadMoreError() {
        // Puts the footer in its failed state; no further page is requested here.
        adapter.loadMoreFail();
    }

    @Override
    public void showHasMore() {
        // Ends this load-more round and leaves the footer ready for the next one.
        adapter.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        // Marks the end of the data so the footer stops asking for more.
        adapter.loadMoreEnd();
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
        // Updates the cached item as well as the icon, so the next tap on that row picks the right
        // call. Example: after row 3 is collected, its isCollect becomes true and the next tap
        // calls uncollectArticle.
        adapter.getData().get(currentPosition).setCollect(collected);
        collectIcon.setImageResource(collected ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
    }

    @Override
    public void onRefresh() {
        // Stops the footer from requesting a next page while the first page reloads; showArticles
        // or showRefreshError turns it back on.
        adapter.setEnableLoadMore(false);
        presenter.loadArticles(cid);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMoreArticles(cid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the collect icon are handled; other child views fall through with no
        // action.
        if (view.getId() != R.id.iv_home_item_view_collect) {
            return;
        }
        // A logged-out user gets an error message and the login screen, and no collect request is
        // sent.
        if (!presenter.isLoggedIn()) {
            onError(R.string.login_first);
            LoginActivity.start(getBaseActivity());
            return;
        }
        // Stored before the request so the success callback knows which row and icon to update.
        currentPosition = position;
        collectIcon = (ImageView) view;
        ArticleDatas data = (ArticleDatas) adapter.getData().get(position);
        // intValue converts the boxed id into the int the presenter takes.
        int id = data.getId().intValue();
        if (data.isCollect()) {
            presenter.uncollectArticle(id);
        } else {
            presenter.collectArticle(id);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's id, title, link and collected flag go to the content screen.
        ArticleDatas data = (ArticleDatas) adapter.getData().get(position);
        ContentActivity.start(getActivity(), new ContentData(data.getId(), data.getTitle(), data.getLink(), data.isCollect()));
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears down the views.
        presenter.onDetach();
        super.onDestroyView();
    }
}
