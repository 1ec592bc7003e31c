/*
 * A login form that sends the entered name and password to its presenter and closes the hosting
 * activity once an account comes back. It injects, binds views and attaches the presenter only
 * when an activity component exists, and it detaches when its view is destroyed. A registration
 * started from here that returns RESULT_OK also closes the login screen.
 */
package com.rallabex.android.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginContract.View {
    private static final String TAG = "LoginFragment";
    EditText mEtName;
    EditText mEtPwd;
    Button mBtnLogin;
    TextView mTvRegister;
    @Inject
    LoginPresenter<LoginContract.View> presenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read on click, so the latest typed text is sent.
                presenter.login(mEtName.getText().toString(), mEtPwd.getText().toString());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.injectLoginFragment(this);
            // Binding comes before onAttach, and the returned unbinder is handed to the base
            // class.
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching cancels a pending login, so showAccount is not called after the view is gone.
        presenter.onDetach();
        super.onDestroyView();
    }

    void register(View view) {
        startActivityForResult(new Intent(getActivity(), RegisterActivity.class), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // registered and logged in: the Login screen closes too
        if (resultCode == Activity.RESULT_OK) {
            // The request code is not checked, so any RESULT_OK delivered to this fragment
            // finishes the host.
            getActivity().finish();
        }
    }

    @Override
    public void showAccount(AccountData accountData) {
        // The account itself is not used; finishing returns to whichever screen opened login.
        getActivity().finish();
    }
}
