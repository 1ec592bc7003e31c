/*
 * Binds the login fragment's widgets from its root view and routes clicks on the register text to
 * the fragment's register method; unbind undoes both. The constructor looks each view up by id and
 * fails if a required view is missing or has the wrong type. unbind clears the same fields and the
 * click listener, then clears target, so it can run only once per binding.
 */
package com.rallabex.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.android.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener set in the constructor.
     */
    private View registerView;

    @UiThread
    public LoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mEtName'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'mEtPwd'", EditText.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'mBtnLogin'", Button.class);
        // Looked up once and reused both for the mTvRegister field and as the click source, which
        // is why it is cast separately on the next line.
        registerView = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'register'");
        target.mTvRegister = Utils.castView(registerView, R.id.tv_register, "field 'mTvRegister'", TextView.class);

        // Butter Knife's debouncing listener collapses rapid repeat clicks, so register is not
        // fired twice by a double tap.
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.register(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtName = null;
        target.mEtPwd = null;
        target.mBtnLogin = null;
        target.mTvRegister = null;

        // The listener holds the target, so detaching it keeps the view from pointing back at the
        // fragment.
        registerView.setOnClickListener(null);
        registerView = null;

        this.target = null;
    }
}
