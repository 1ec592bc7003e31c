/*
 * Hides the soft keyboard for the window a given view belongs to, using the input method service
 * of the application context from Utils, so any attached view can be passed.
 */
package com.rallabex.android.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法控制工具类
 */
public class InputMethodUtils {

    private InputMethodUtils(){}

    /**
     * Hide the soft input
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
