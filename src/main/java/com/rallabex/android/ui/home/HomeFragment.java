/*
 * Shows the home feed: a banner header above a paged article list, with pull-to-refresh, load-more
 * and a favourite toggle on each row. The fragment is the view half of a presenter pair. Gestures
 * such as refresh, scrolling to the end, tapping a row or tapping the heart call into
 * HomePresenter, which answers through the HomeContract.View callbacks here to update the adapter,
 * the swipe indicator and the LoadSir status layer. Injection, view binding and presenter
 * attachment happen together in onCreateView, and initViews then wires the list and starts the
 * first load. A heart tap stores the tapped position and icon, so the later collect or uncollect
 * callback knows which row to update.
 */
package com.rallabex.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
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
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment extends BaseMainFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        HomeContract.View {
    private static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Inject
    HomePresenter<HomeContract.View> presenter;
    @Inject
    CommonListAdapter adapter;
    @Inject
    LayoutInflater inflater;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    HorizontalDividerItemDecoration itemDecoration;
    /**
     * Row index and icon of the most recent heart tap. onItemChildClick sets them before the
     * request is sent, and updateCollectState reads them back when the presenter reports success.
     */
    private int currentPosition;
    private ImageView collectIcon;
    private Banner banner;
    private LoadService loadService;
    /**
     * Becomes true once a banner list has been shown. It is passed to loadData as refreshOnly, so
     * later online loads fetch only articles and skip the banner request.
     */
    private boolean hasLoaded;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        // Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the new state into the adapter's data at currentPosition and swaps the remembered
     * icon to the filled or empty heart. A heart tap must have set both fields first.
     */
    private void updateCollectState(boolean collected) {
        adapter.getData().get(currentPosition).setCollect(collected);
        collectIcon.setImageResource(collected ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
    }

    private boolean isCollected() {
        return adapter.getData().get(currentPosition).isCollect();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        View headerView = inflater.inflate(R.layout.home_header_view, null);
        banner = headerView.findViewById(R.id.banner_fragment_main_header);
        banner.setBannerStyle(4)
                .setIndicatorGravity(7)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(2000);
        // The header is built once and handed to the adapter, so the banner scrolls with the list
        // as its first row.
        adapter.addHeaderView(headerView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        // Load-more is registered here but switched off below until the first page arrives, so
        // loadNextPage cannot run before page 0 exists.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(false);
        // Starts the first load. On a fresh fragment hasLoaded is still false, so an online load
        // requests both articles and banners.
        presenter.loadData(hasLoaded);
    }

    @Override
    public void showBanner(List<BannerData> banners) {
        // Marked as shown even when every entry is null, so later refreshes skip the banner
        // request anyway.
        hasLoaded = true;
        List<String> titles = new ArrayList<>();
        List<String> imagePaths = new ArrayList<>();
        List<BannerData> shown = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            BannerData data = banners.get(i);
            // Null entries are skipped, so titles, imagePaths and shown always have the same length.
            if (data != null) {
                shown.add(data);
                titles.add(data.getTitle());
                imagePaths.add(data.getImagePath());
            }
        }
        banner.setBannerTitles(titles)
                .setImages(imagePaths)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //banner item click event
                        BannerData bannerData = shown.get(position);
                        // A banner carries no favourite state, so the collect field is passed as
                        // null.
                        ContentData contentData = new ContentData(bannerData.getId(), bannerData.getTitle(), bannerData.getUrl(), null);
                        ContentActivity.start(getActivity(), contentData);
                    }
                })
                .start();
    }

    @Override
    public void showArticles(List<ArticleDatas> articles) {
        // Replaces the whole list, both for page 0 from the network and for the local copy. It
        // then clears the status layer and the refresh spinner and re-enables the load-more that
        // onRefresh or initViews turned off.
        adapter.setNewData(articles);
        loadService.showSuccess();
        adapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendArticles(List<ArticleDatas> articles) {
        // Adds a later page below the current rows. The presenter reports separately whether more
        // pages remain, through showLoadMoreComplete or showLoadMoreEnd.
        adapter.addData(articles);
    }

    @Override
    public void scrollToTop() {
        // Example: if the first visible row is 35, the list jumps straight to the top, while at
        // row 12 it scrolls there smoothly. The cutoff of 20 avoids animating through many rows.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position > 20) {
            mRecyclerView.scrollToPosition(0);
        } else {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showLoadError() {
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // The error layer appears only over an empty list. A failed refresh with rows already on
        // screen leaves those rows visible.
        if (adapter.getData().isEmpty()) {
            loadService.showCallback(NetworkErrorCallback.class);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    public void onCollectSuccess() {
        showMessage(R.string.collect_successfully);
        updateCollectState(true);
    }

    @Override
    public void showLoadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void onUncollectSuccess() {
        showMessage(R.string.uncollect_successfully);
        updateCollectState(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.d("onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Without an activity component, injection, binding and presenter attachment are all
        // skipped together.
        if (component != null) {
            component.injectHomeFragment(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading layer before retrying; showArticles or showLoadError later
                // replaces it.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadData(hasLoaded);
            }
        });
        // LoadSir wraps the inflated view. The wrap layout, not the inflated view, must be
        // returned, or the loading and error layers cannot appear.
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        // Pairs with presenter.onAttach in onCreateView.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged: %s", hidden);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_home_item_view_collect:
                // When not logged in, shows an error, opens the login screen and sends no request.
                if (!presenter.isLoggedIn()) {
                    onError(R.string.login_first);
                    LoginActivity.start(getBaseActivity());
                    return;
                }
                // Stored so the success callback updates this row and this icon.
                currentPosition = position;
                collectIcon = (ImageView) view;
                int id = ((ArticleDatas) adapter.getData().get(position)).getId().intValue();
                // The current local flag picks the direction: a collected article is uncollected,
                // and any other is collected.
                if (isCollected()) {
                    presenter.uncollectArticle(id);
                } else {
                    presenter.collectArticle(id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleDatas data = (ArticleDatas) adapter.getData().get(position);
        // Passes the row's current favourite flag along, unlike banner clicks, which pass null.
        ContentData contentData = new ContentData(data.getId(), data.getTitle(), data.getLink(), data.isCollect());
        View sharedView = view.findViewById(R.id.tv_home_item_view_title);
        Intent intent = new Intent(getActivity(), ContentActivity.class);
        intent.putExtra("com.rallabex.android.extra_content_data", contentData);
        // The row's title view is animated into the next screen under the shared_title transition
        // name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sharedView,
                getString(R.string.shared_title));
        getActivity().startActivity(intent, options.toBundle());
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the list nears its end while load-more is enabled.
        presenter.loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // banner stays null until initViews runs, so a pause or resume before then leaves it
        // alone.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off while a refresh is pending, so a page request cannot mix with the
        // reload of page 0. showArticles or showLoadError turns it back on.
        adapter.setEnableLoadMore(false);
        presenter.loadData(hasLoaded);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
    }
}
