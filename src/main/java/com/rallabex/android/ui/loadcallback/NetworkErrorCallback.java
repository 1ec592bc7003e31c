/*
 * Supplies the load_network_error layout as a LoadSir status view for pages that register this
 * callback.
 */
package com.rallabex.android.ui.loadcallback;

import com.kingja.loadsir.callback.Callback;
import com.rallabex.android.R;

public class NetworkErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.load_network_error;
    }
}
