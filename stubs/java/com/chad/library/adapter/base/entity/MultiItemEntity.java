// Stand-in for the BaseRecyclerViewAdapterHelper library (com.github.CymChad:BaseRecyclerViewAdapterHelper), written for this app.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
