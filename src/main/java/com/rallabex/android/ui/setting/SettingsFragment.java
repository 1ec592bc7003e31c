/*
 * Settings screen with a night-mode switch. onCreateView inflates the layout, then injects and
 * attaches the presenter, and initViews sets the switch from the stored theme mode. Flipping the
 * switch stores the new mode through the presenter, applies it as the app-wide default night mode,
 * and recreates the activity so the new theme is used.
 */
package com.rallabex.android.ui.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.rallabex.android.R;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsContract.View {
    private static final String TAG = "SettingsFragment";
    @Inject
    SettingsPresenter<SettingsContract.View> presenter;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        Switch nightSwitch = view.findViewById(R.id.switch_night_mode);
        // Only MODE_NIGHT_YES shows as checked; any other stored mode, such as follow-system,
        // leaves the switch off.
        nightSwitch.setChecked(presenter.getThemeMode() == AppCompatDelegate.MODE_NIGHT_YES);
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch has only two outcomes, so after any user toggle the stored value is
                // either MODE_NIGHT_YES or MODE_NIGHT_NO.
                int mode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
                presenter.setThemeMode(mode);
                // The mode is stored before it is applied, so the saved value already matches what
                // the recreated activity shows.
                AppCompatDelegate.setDefaultNightMode(mode);
                // Recreating rebuilds the activity and this fragment so the new night mode takes
                // effect on screen.
                getActivity().recreate();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component, injection and onAttach are skipped and presenter stays null.
        if (component != null) {
            component.injectSettingsFragment(this);
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
