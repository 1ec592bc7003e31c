/*
 * Main-thread task that shows a caller-supplied view as the shared toast after cancelling the old
 * one, applying ToastUtils' position and applyCustomBackground rather than text styling.
 */
package com.rallabex.android.util;

import android.view.View;
import android.widget.Toast;

final class ToastViewRunnable implements Runnable {

    int duration;
    View view;

    @Override
    public void run() {
        ToastUtils.cancelToast();
        ToastUtils.toast = new Toast(Utils.getApp());
        ToastUtils.toast.setView(view);
        ToastUtils.toast.setDuration(duration);
        if (ToastUtils.gravity != -1 || ToastUtils.xOffset != -1 || ToastUtils.yOffset != -1) {
            ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        }
        ToastUtils.applyCustomBackground();
        ToastUtils.showToast();
    }
}
