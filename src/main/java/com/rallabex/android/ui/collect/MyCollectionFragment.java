/*
 * Shows the user's collected articles in a pull-to-refresh list that pages through
 * MyCollectionPresenter, which answers by calling this fragment's view methods. onCreateView
 * injects dependencies, binds the views, attaches the presenter and wraps the layout in a LoadSir
 * LoadService; initViews then wires the adapter and asks for the first page. The shared state is
 * the adapter's data, the load-more switch and the LoadService page. The menu's add action opens
 * AddCollectArticleDialog, whose result is put at the top of the list in onActivityResult. Tapping
 * an item's collect icon asks the presenter to uncollect it and removes that row on success.
 */
package com.rallabex.android.ui.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.adapter.CollectAdapter;
import com.rallabex.android.ui.base.BaseFragment;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.loadcallback.EmptyCallback;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.rallabex.android.ui.login.LoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc: 我收藏的
 */
public class MyCollectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, MyCollectionContract.View {

  private static final String TAG = MyCollectionFragment.class.getSimpleName();
  // 添加收藏对话框的请求码
  private static final int REQUEST_CODE_ADD_COLLECT = 1;

  @Inject
  MyCollectionPresenter<MyCollectionContract.View> presenter;
  @Inject
  LayoutInflater layoutInflater;
  @Inject
  LinearLayoutManager layoutManager;
  @Inject
  HorizontalDividerItemDecoration itemDecoration;
  @Inject
  CollectAdapter adapter;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  private LoadService loadService;
  /**
   * Adapter position of the last collect-icon tap, kept so onUncollectSuccess knows which row to
   * remove once the server replies.
   */
  private int clickPosition;

  /**
   * The arguments bundle is empty; the fragment needs no parameters.
   */
  public static MyCollectionFragment newInstance() {
    Bundle args = new Bundle();
    MyCollectionFragment fragment = new MyCollectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected String getFragmentName() {
    return TAG;
  }

  @Override
  protected void initViews(View view) {
    // 设置SwipeRefreshLayout
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    // 设置RecyclerView
    mRecyclerView.addItemDecoration(itemDecoration);
    mRecyclerView.setLayoutManager(layoutManager);
    // 设置适配器
    adapter.setOnLoadMoreListener(this, mRecyclerView);
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    // Stops load-more from firing when the items do not fill the screen.
    adapter.disableLoadMoreIfNotFullPage();
    mRecyclerView.setAdapter(adapter);
    // 刷新
    mSwipeRefreshLayout.setOnRefreshListener(this);
    // 关闭自动加载更多
    adapter.setEnableLoadMore(false);
    // 获取文章数据
    presenter.refresh();
  }

  /**
   * Replaces the whole list with the first page, swaps LoadSir back to the content view and stops
   * the refresh spinner. It also turns load-more back on after onRefresh switched it off.
   */
  @Override
  public void showCollects(List<CollectDatas> collectDatasList) {
    adapter.setNewData(collectDatasList);
    loadService.showSuccess();
    adapter.setEnableLoadMore(true);
    mSwipeRefreshLayout.setRefreshing(false);

    // 打开自动加载更多
    adapter.setEnableLoadMore(true);
  }

  /**
   * Appends a later page to the end of the list; finishLoadMore or showLoadMoreEnd then sets the
   * footer state.
   */
  @Override
  public void addCollects(List<CollectDatas> collectDatasList) {
    adapter.addData(collectDatasList);
  }

  /**
   * Turns load-more back on and stops the spinner. It swaps in the error page only when the list
   * holds nothing, so a failed refresh leaves the rows already shown in place.
   */
  @Override
  public void showNetworkError() {
    mSwipeRefreshLayout.setRefreshing(false);

    adapter.setEnableLoadMore(true);

    // 空数据，需要显示错误页面
    if (adapter.getData().isEmpty()) {
      loadService.showCallback(NetworkErrorCallback.class);
    }
  }

  /**
   * Called when the first page comes back with no items; shows the empty page over the list.
   */
  @Override
  public void showEmpty() {
    mSwipeRefreshLayout.setRefreshing(false);
    loadService.showCallback(EmptyCallback.class);
  }

  @Override
  public void showLoadMoreFailed() {
    adapter.loadMoreFail();
  }

  @Override
  public void finishLoadMore() {
    adapter.loadMoreComplete();
  }

  @Override
  public void showLoadMoreEnd() {
    adapter.loadMoreEnd();
  }

  /**
   * Removes the row saved in clickPosition by onItemChildClick.
   */
  @Override
  public void onUncollectSuccess() {
    showMessage(R.string.uncollect_successfully);
    adapter.remove(clickPosition);
  }

  /**
   * The add dialog reports back here because it was given this fragment as its target with
   * REQUEST_CODE_ADD_COLLECT. The new item is read from the serializable extra and put at position
   * 0. showSuccess replaces an empty or error page that may have been showing.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_ADD_COLLECT:
        CollectDatas collectDatas =
            (CollectDatas) data.getSerializableExtra(
                "com.rallabex.android.response_add_collect_data");
        adapter.addData(0, collectDatas);
        loadService.showSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_collect, menu);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.home_fragment, container, false);
    ActivityComponent component = getActivityComponent();
    // Injection, view binding and presenter attach all happen only when an activity component is
    // available.
    if (component != null) {
      component.injectMyCollectionFragment(this);
      setUnBinder(ButterKnife.bind(this, view));
      presenter.onAttach(this);
    }
    // LoadSir wraps the inflated view, and the wrapper is what gets returned. This lets the
    // loading, empty and error pages overlay the list. A reload tap shows the loading page and
    // asks for page 0 again.
    loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
      @Override
      public void onReload(View v) {
        loadService.showCallback(LoadingCallback.class);
        presenter.refresh();
      }
    });
    return loadService.getLoadLayout();
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the view goes away, so its callbacks stop reaching this
    // fragment.
    presenter.onDetach();
    super.onDestroyView();
  }

  /**
   * Only the collect icon is handled. A logged-in user's tap sends the item's id and originId to
   * uncollect; otherwise an error message is shown and the login screen opens.
   */
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.iv_home_item_view_collect:
        if (presenter.isLoggedIn()) {
          clickPosition = position;
          CollectDatas collectDatas = (CollectDatas) adapter.getData().get(position);
          presenter.uncollect(collectDatas.getId(), collectDatas.getOriginId());
        } else {
          onError(R.string.login_first);
          LoginActivity.start(getBaseActivity());
        }
        break;
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens ContentActivity for the tapped item. The int id becomes a Long in ContentData, and the
    // last argument is true. The item's title view is the shared element of the scene transition,
    // under the shared_title name.
    CollectDatas datas = (CollectDatas) adapter.getData().get(position);
    ContentData contentData = new ContentData(Long.valueOf(datas.getId()), datas.getTitle(), datas.getLink(), true);
    View textView = view.findViewById(R.id.tv_home_item_view_title);
    Intent intent = new Intent(getActivity(), ContentActivity.class);
    intent.putExtra("com.rallabex.android.extra_content_data", contentData);
    ActivityOptionsCompat optionsCompat =
        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), textView,
            getString(R.string.shared_title));
    getActivity().startActivity(intent, optionsCompat.toBundle());
  }

  @Override
  public void onLoadMoreRequested() {
    // The presenter moves to the next page and reports back through addCollects and the load-more
    // callbacks.
    presenter.loadMore();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_collect_add:
        AddCollectArticleDialog dialog = new AddCollectArticleDialog();
        dialog.setTargetFragment(this, REQUEST_CODE_ADD_COLLECT);
        dialog.show(getFragmentManager(), AddCollectArticleDialog.class.getSimpleName());
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onRefresh() {
    adapter.setEnableLoadMore(false);
    presenter.refresh();
  }
}
