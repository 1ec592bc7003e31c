/*
 * Binds each collected item into the recycle_item row layout, filling the title, chapter, date and
 * author text. The favorite icon is always set to the filled drawable, with no isCollect check as
 * the other adapters make. Clicks on that icon go through the adapter's child-click listener.
 */
package com.rallabex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.CollectDatas;

public class CollectAdapter extends BaseQuickAdapter<CollectDatas, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectDatas item) {
        bindCollectItem(helper, item);
    }

    protected void bindCollectItem(BaseViewHolder helper, CollectDatas item) {
        helper.setText(R.id.tv_home_item_view_title, item.getTitle());
        helper.setText(R.id.tv_home_item_view_chapter_name, item.getChapterName());
        helper.setText(R.id.tv_home_item_view_nice_date, item.getNiceDate());
        helper.setText(R.id.tv_home_item_view_author, item.getAuthor());

        helper.addOnClickListener(R.id.iv_home_item_view_collect);
        helper.setImageResource(R.id.iv_home_item_view_collect, R.drawable.ic_favorite);
    }
}
