/*
 * Keeps one shared Toast plus its styling in static fields that the runnables in this package
 * read. showShort posts a ToastTextRunnable to a main-looper Handler, so it may be called from any
 * thread; each runnable cancels the old toast, builds a new one, styles it through applyBackground
 * or applyCustomBackground, and ends in showToast.
 */
package com.rallabex.android.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast tools
 */
public final class ToastUtils {

    // throws UnsupportedOperationException if invoke
    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * -1 means unset; setGravity is skipped only while all three are -1.
     */
    static int gravity = -1;
    static int xOffset = -1;
    static int yOffset = -1;

    /**
     * -0x1000001 is 0xFEFFFFFF in two's complement, the same as COLOR_DEFAULT, so no background
     * colour is set at first.
     */
    private static int backgroundColor = -0x1000001;
    /**
     * -1 means no resource; a resource takes priority over the colour in both background methods.
     */
    private static int backgroundResource = -1;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sentinel meaning no custom colour, shared by textColor and backgroundColor.
     */
    static final int COLOR_DEFAULT = 0xFEFFFFFF;
    static int textColor = COLOR_DEFAULT;
    static int textSize = -1;

    /**
     * The one live toast; each runnable cancels it before replacing it, so a new message takes the
     * old one's place rather than queueing behind it.
     */
    static Toast toast = null;

    /**
     * Only posts the request; the toast is created later on the main thread with LENGTH_SHORT.
     */
    public static void showShort(CharSequence text) {
        ToastTextRunnable runnable = new ToastTextRunnable();
        runnable.text = text;
        runnable.duration = Toast.LENGTH_SHORT;
        handler.post(runnable);
    }

    /**
     * Cancel the toast.
     */
    public static void cancelToast() {
        if (toast != null) toast.cancel();
    }

    /**
     * Used for custom-view toasts: a resource replaces the view background; otherwise a set colour
     * tints the existing background with SRC_IN, keeping its shape, or becomes a plain
     * ColorDrawable when there is none.
     */
    static void applyCustomBackground() {
        if (backgroundResource != -1) toast.getView().setBackgroundResource(backgroundResource);
        else if (backgroundColor != COLOR_DEFAULT) {
            View view = toast.getView();
            Drawable background = view.getBackground();
            if (background != null) {
                background.setColorFilter(
                        new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                );
            } else {
                // setBackground exists only from API 16; older versions fall back to
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(new ColorDrawable(backgroundColor));
                } else {
                    view.setBackgroundDrawable(new ColorDrawable(backgroundColor));
                }
            }
        }
    }

    /**
     * Used for text toasts: the colour goes onto whichever background exists, toast frame, message
     * TextView or both, and the TextView turns transparent when the frame carries the colour so
     * the two don't stack.
     */
    static void applyBackground(TextView textView) {
        if (backgroundResource != -1) {
            toast.getView().setBackgroundResource(backgroundResource);
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else if (backgroundColor != COLOR_DEFAULT) {
            View view = toast.getView();
            Drawable tvBg = view.getBackground();
            Drawable msgBg = textView.getBackground();
            if (tvBg != null && msgBg != null) {
                tvBg.setColorFilter(
                        new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                );
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else if (tvBg != null) {
                tvBg.setColorFilter(
                        new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                );
            } else if (msgBg != null) {
                msgBg.setColorFilter(
                        new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                );
            } else {
                // Neither has a background, so the toast view gets a flat colour fill.
                view.setBackgroundColor(backgroundColor);
            }
        }
    }

    static void showToast() {
        // On API 25, swap the view's context so a failing addView does not crash the app
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // If the private field can't be set, the error is printed and the toast is shown
                // without the wrapper.
                Field mContextField = View.class.getDeclaredField("mContext");
                mContextField.setAccessible(true);
                mContextField.set(toast.getView(), new ApplicationContextWrapperForApi25());
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
        toast.show();
    }

    /**
     * getApplicationContext returns this wrapper itself, so a lookup through the view's
     * application context still reaches the wrapped WindowManager.
     */
    private static final class ApplicationContextWrapperForApi25 extends ContextWrapper {

        ApplicationContextWrapperForApi25() {
            super(Utils.getApp());
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Object getSystemService(@NonNull final String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // Each WINDOW_SERVICE request gets a new wrapper around the real WindowManager;
                // all other services pass through.
                return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }

        /**
         * Each method here passes straight to the wrapped manager except addView.
         */
        private static final class WindowManagerWrapper implements WindowManager {

            private final WindowManager windowManager;

            private WindowManagerWrapper(@NonNull WindowManager windowManager) {
                this.windowManager = windowManager;
            }

            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                try {
                    // Any Throwable while adding the toast window is dropped, so the toast does
                    // not appear and the app keeps running.
                    windowManager.addView(view, params);
                } catch (Throwable ignore) { /*ignore*/ }
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                windowManager.updateViewLayout(view, params);
            }

            @Override
            public void removeView(View view) {
                windowManager.removeView(view);
            }

            @Override
            public Display getDefaultDisplay() {
                return windowManager.getDefaultDisplay();
            }

            @Override
            public void removeViewImmediate(View view) {
                windowManager.removeViewImmediate(view);
            }

            @Override
            public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
                windowManager.requestAppKeyboardShortcuts(receiver, deviceId);
            }

            @Override
            public Region getCurrentImeTouchRegion() {
                return windowManager.getCurrentImeTouchRegion();
            }
        }
    }

}
