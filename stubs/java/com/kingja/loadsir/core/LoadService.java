// Stand-in for the LoadSir library (com.kingja.loadsir:loadsir), written for this app.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.content = target;
        this.callbacks = new ArrayList<>(callbacks);
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        if (target.getLayoutParams() != null) {
            loadLayout.setLayoutParams(target.getLayoutParams());
        }
        // The target is only wrapped. Unlike the library, this stub does not take it out of its
        // parent and put the wrapper in its place, so the caller must place getLoadLayout()
        // itself.
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = callbackViews.get(callbackClass);
        if (shown == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() == callbackClass) {
                    shown = LayoutInflater.from(loadLayout.getContext())
                            .inflate(callback.getLayoutId(), loadLayout, false);
                }
            }
            if (shown == null) {
                throw new IllegalArgumentException(callbackClass + " is not registered");
            }
            shown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click on a state view reloads here, while the library first lets the
                    // callback's onReloadEvent handle it.
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            callbackViews.put(callbackClass, shown);
            loadLayout.addView(shown);
        }
        for (View view : callbackViews.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        content.setVisibility(View.GONE);
    }

    public void showSuccess() {
        for (View view : callbackViews.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }

    public View getLoadLayout() {
        return loadLayout;
    }
}
