/*
 * Shows the navigation tab as two linked lists: the left lists group names, and the right lists
 * each group as a title row followed by its article rows. Data arrives from the presenter through
 * showNavigations, which builds both lists and records where each title row sits, so a left click
 * can scroll the right list to its group. A load-state layout wraps the view and switches between
 * loading, error and content, and its retry reloads through the presenter. A click on an article
 * row opens it in the content screen.
 */
package com.rallabex.android.ui.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.data.network.model.NavigationData;
import com.rallabex.android.data.network.model.NavigationRightData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.adapter.NavigationLeftAdapter;
import com.rallabex.android.ui.adapter.NavigationRightAdapter;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Navigation tab: link groups on the left, each group's title and links on the right.
 */
public class NavigationFragment extends BaseMainFragment implements
        OnRecycleViewItemClickListener,
        BaseQuickAdapter.OnItemClickListener,
        NavigationContract.View {
    private static final String TAG = NavigationFragment.class.getSimpleName();
    @Inject
    NavigationPresenter<NavigationContract.View> presenter;
    private RecyclerView mRightRecyclerView;
    private LinearLayoutManager rightLayoutManager;
    private NavigationLeftAdapter leftAdapter;
    private NavigationRightAdapter rightAdapter;
    /**
     * Position of each group's title row in the right list.
     */
    private List<Integer> titlePositions = new ArrayList<>();
    /**
     * Wraps the inflated layout to switch between loading, error and content; it is created in
     * onCreateView and used by the later callbacks.
     */
    private LoadService loadService;

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.navigation_fragment, container, false);
        // Injection and attach only happen when the host supplies a component; without one the
        // presenter field is left unset.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.injectNavigationFragment(this);
            presenter.onAttach(this);
        }
        // A retry from the error state shows loading and asks for the groups again.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadNavigations();
            }
        });
        // The wrapping load layout, not the inflated view, is returned, so the state switching
        // covers the whole tab.
        return loadService.getLoadLayout();
    }

    @Override
    protected void initViews(View view) {
        // Both adapters are wired before the first load, so showNavigations always has lists to
        // fill.
        RecyclerView leftRecyclerView = view.findViewById(R.id.rv_navigation_left);
        mRightRecyclerView = view.findViewById(R.id.rv_navigation_right);
        leftAdapter = new NavigationLeftAdapter();
        leftAdapter.setItemClickListener(this);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setAdapter(leftAdapter);
        rightAdapter = new NavigationRightAdapter(new ArrayList<NavigationRightData>());
        rightAdapter.setOnItemClickListener(this);
        rightLayoutManager = new LinearLayoutManager(getContext());
        mRightRecyclerView.setLayoutManager(rightLayoutManager);
        mRightRecyclerView.setAdapter(rightAdapter);
        presenter.loadNavigations();
    }

    @Override
    public void showNavigations(List<NavigationData> navigations) {
        List<String> titles = new ArrayList<>();
        List<NavigationRightData> items = new ArrayList<>();
        // Cleared first so that a reload does not keep positions from the previous data.
        titlePositions.clear();
        // Example: group A with two articles and group B with three give titles [A, B],
        // titlePositions [0, 3] and seven right rows: title A, two articles, title B, three
        // articles. Type 0 marks a title row that carries the name, and type 1 marks an article
        // row that carries the article.
        for (NavigationData navigation : navigations) {
            titles.add(navigation.getName());
            titlePositions.add(items.size());
            items.add(new NavigationRightData(0, navigation.getName(), null));
            for (ArticleDatas article : navigation.getArticles()) {
                items.add(new NavigationRightData(1, null, article));
            }
        }
        leftAdapter.setTitles(titles);
        rightAdapter.setNewData(items);
        loadService.showSuccess();
    }

    @Override
    public void showLoadError() {
        loadService.showCallback(NetworkErrorCallback.class);
    }

    @Override
    public void onItemClick(int position) {
        leftAdapter.setSelectedPosition(position);
        // Brings the chosen group's title row to the top of the right list. The left row index
        // matches the order of titlePositions because both were built in the same loop.
        rightLayoutManager.scrollToPositionWithOffset(titlePositions.get(position), 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NavigationRightData item = rightAdapter.getData().get(position);
        // Only article rows open content; clicks on title rows are ignored.
        if (item.getItemType() == 1) {
            ArticleDatas article = item.getArticleDatas();
            ContentActivity.start(getActivity(), new ContentData(article.getId(), article.getTitle(), article.getLink(), article.isCollect()));
        }
    }

    @Override
    public void scrollToTop() {
        // Only the right list is scrolled; the left list keeps its place.
        mRightRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached with the view, which matches the attach in onCreateView.
        presenter.onDetach();
        super.onDestroyView();
    }
}
