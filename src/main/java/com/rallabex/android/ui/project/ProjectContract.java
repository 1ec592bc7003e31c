package com.rallabex.android.ui.project;

import com.rallabex.android.data.network.model.ProjectData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface ProjectContract {

    interface View extends MvpView {

        void showProjects(List<ProjectData> projects);

        void showLoadFailed();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void loadProjects();
    }
}
