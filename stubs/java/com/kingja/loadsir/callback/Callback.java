// Stand-in for the LoadSir library (com.kingja.loadsir:loadsir), written for this app.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    public final int getLayoutId() {
        return onCreateView();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
