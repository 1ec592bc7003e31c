/*
 * Main-thread task posted by ToastUtils.showShort: it cancels and replaces the shared toast with a
 * new text toast, applies the colour, size, position and background held in ToastUtils, then shows
 * it.
 */
package com.rallabex.android.util;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

final class ToastTextRunnable implements Runnable {

    int duration;
    CharSequence text;

    @SuppressLint("ShowToast")
    @Override
    public void run() {
        ToastUtils.cancelToast();
        ToastUtils.toast = Toast.makeText(Utils.getApp(), text, duration);
        // From Android 11 on, a text toast has no view to style.
        if (ToastUtils.toast.getView() == null) {
            ToastUtils.showToast();
            return;
        }
        TextView textView = ToastUtils.toast.getView().findViewById(android.R.id.message);
        // COLOR_DEFAULT and -1 mean unset, so the platform styling stays.
        if (ToastUtils.textColor != ToastUtils.COLOR_DEFAULT) {
            textView.setTextColor(ToastUtils.textColor);
        }
        if (ToastUtils.textSize != -1) {
            textView.setTextSize(ToastUtils.textSize);
        }
        // If any one of the three is set, all three are applied, so the unset ones are passed as
        // -1.
        if (ToastUtils.gravity != -1 || ToastUtils.xOffset != -1 || ToastUtils.yOffset != -1) {
            ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        }
        ToastUtils.applyBackground(textView);
        ToastUtils.showToast();
    }
}
