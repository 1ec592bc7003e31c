package com.rallabex.android.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ProjectData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseMainFragment;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * Project tab: one page per project category.
 */
public class ProjectFragment extends BaseMainFragment implements ProjectContract.View {

    private static final String TAG = ProjectFragment.class.getSimpleName();

    @Inject
    ProjectContract.Presenter<ProjectContract.View> presenter;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentStatePagerAdapter pagerAdapter;
    private LoadService loadService;

    public static ProjectFragment newInstance() {
        Bundle args = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        presenter.loadProjects();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.injectProjectFragment(this);
            presenter.onAttach(this);
        }
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadProjects();
            }
        });
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showProjects(final List<ProjectData> projects) {
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ProjectChildFragment.newInstance(projects.get(position).getId());
            }

            @Override
            public int getCount() {
                return projects.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return projects.get(position).getName();
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        loadService.showSuccess();
    }

    @Override
    public void showLoadFailed() {
        loadService.showCallback(NetworkErrorCallback.class);
    }

    @Override
    public void scrollToTop() {
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return;
        }
        // Gives back the page already made for the current position.
        ((ProjectChildFragment) pagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem())).scrollToTop();
    }
}
