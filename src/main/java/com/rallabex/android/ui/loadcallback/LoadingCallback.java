/*
 * Supplies the layout that LoadSir shows while a page's content is loading.
 */
package com.rallabex.android.ui.loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.rallabex.android.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.load_loading;
    }
}
