// Stand-in for the LoadSir library (com.kingja.loadsir:loadsir), written for this app.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one lazily created shared instance whose callback list and default callback Builder.commit
 * replaces; register hands both to a new LoadService for the view.
 */
public class LoadSir {

    private static LoadSir defaultLoadSir;
    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            defaultLoadSir = new LoadSir();
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, callbacks, defaultCallback, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            LoadSir loadSir = getDefault();
            loadSir.callbacks.clear();
            loadSir.callbacks.addAll(callbacks);
            loadSir.defaultCallback = defaultCallback;
        }
    }
}
