/*
 * A registration form that sends the name, password and repeated password to its presenter. Its
 * setup mirrors the login form: inject, bind and attach only when a component exists, and detach
 * when the view is destroyed. On success it returns RESULT_OK to its starter, which the login form
 * uses to close itself as well.
 */
package com.rallabex.android.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.di.component.ActivityComponent;
import com.rallabex.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class RegisterFragment extends BaseFragment implements RegisterContract.View {
    private static final String TAG = "RegisterFragment";
    EditText mEtName;
    EditText mEtPassword;
    EditText mEtRepassword;
    Button mBtnRegister;
    @Inject
    RegisterPresenter<RegisterContract.View> presenter;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected String getFragmentName() {
        return TAG;
    }

    @Override
    protected void initViews(View view) {
        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both passwords are passed through unchanged; they are not compared here.
                presenter.register(mEtName.getText().toString(), mEtPassword.getText().toString(),
                        mEtRepassword.getText().toString());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.injectRegisterFragment(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching cancels a pending registration, so showAccount cannot reach a destroyed view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showAccount(AccountData accountData) {
        // The result has to be set before finish for the starting activity to receive it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
