/*
 * Marker type with no fields or methods, so receivers can tell it apart only by its class.
 */
package com.rallabex.android.ui.event;

public class SearchResultFragmentDestroyEvent {
    //当SearchResultFragment被destroyView时将产生此事件
}
