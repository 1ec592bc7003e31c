package com.rallabex.android.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectFragment_MembersInjector implements MembersInjector<ProjectFragment> {
    private final Provider<ProjectContract.Presenter<ProjectContract.View>> presenterProvider;

    public ProjectFragment_MembersInjector(Provider<ProjectContract.Presenter<ProjectContract.View>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProjectFragment> create(Provider<ProjectContract.Presenter<ProjectContract.View>> presenterProvider) {
        return new ProjectFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProjectFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
