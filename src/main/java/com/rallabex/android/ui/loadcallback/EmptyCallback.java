/*
 * Supplies the layout that LoadSir shows when a page has no content.
 */
package com.rallabex.android.ui.loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.rallabex.android.R;

/**
 * The layout is picked by resource id; nothing else about the view is customised here.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.load_empty;
    }
}
