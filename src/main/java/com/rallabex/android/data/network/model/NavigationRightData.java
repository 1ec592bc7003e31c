package com.rallabex.android.data.network.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the navigation page's right list: a group title (type 0) or one of its links (type 1).
 */
public class NavigationRightData implements MultiItemEntity {

    private int itemType;

    private String title;

    private ArticleDatas articleDatas;

    public NavigationRightData(int itemType, String title, ArticleDatas articleDatas) {
        this.itemType = itemType;
        this.title = title;
        this.articleDatas = articleDatas;
    }

    public String getTitle() {
        return title;
    }

    public ArticleDatas getArticleDatas() {
        return articleDatas;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
