/*
 * Callback for a click on a list row, given the row's position.
 */
package com.rallabex.android.ui.navigation;

public interface OnRecycleViewItemClickListener {

    void onItemClick(int position);
}
