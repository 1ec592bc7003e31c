/*
 * Binds the register fragment's name, password, repeat-password and button widgets from its root
 * view, failing if any required id is missing or has the wrong type. No click listeners are set
 * here. unbind clears the four fields and then target, so it can run only once per binding.
 */
package com.rallabex.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.android.R;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RegisterFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mEtName'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mEtPassword'", EditText.class);
        target.mEtRepassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'mEtRepassword'", EditText.class);
        target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mBtnRegister'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtName = null;
        target.mEtPassword = null;
        target.mEtRepassword = null;
        target.mBtnRegister = null;

        this.target = null;
    }
}
