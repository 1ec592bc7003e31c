/*
 * Binds ArticleDatas into project rows: text fields, a cover image loaded through Glide, and a
 * favorite icon that reflects isCollect. The cover URL decides whether Glide loads it as an
 * animated GIF or as a plain image.
 */
package com.rallabex.android.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ArticleDatas;

public class ProjectAdapter extends BaseQuickAdapter<ArticleDatas, BaseViewHolder> {

    public ProjectAdapter() {
        super(R.layout.project_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDatas item) {
        bindProjectItem(helper, item);
    }

    protected void bindProjectItem(BaseViewHolder helper, ArticleDatas item) {
        helper.setText(R.id.tv_recycle_project_item_title, item.getTitle());
        helper.setText(R.id.tv_recycle_project_item_desc, item.getDesc());
        helper.setText(R.id.tv_recycle_project_item_author, item.getAuthor());
        helper.setText(R.id.tv_recycle_project_item_nice_date, item.getNiceDate());
        ImageView view = helper.getView(R.id.iv_recycle_project_item);

        // The suffix test is case-sensitive, so "a.gif" takes the GIF path, while "a.GIF" and a
        // null URL fall through to the plain load.
        if (item.getEnvelopePic() != null && item.getEnvelopePic().endsWith(".gif")) {
            // The GIF chain adds asGif(); both branches show project_itemdefault_bg and use
            // DiskCacheStrategy.ALL.
            Glide.with(helper.itemView.getContext())
                    .load(item.getEnvelopePic()).asGif()
                    .placeholder(R.drawable.project_itemdefault_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
        } else {
            Glide.with(helper.itemView.getContext())
                    .load(item.getEnvelopePic())
                    .placeholder(R.drawable.project_itemdefault_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
        }

        // The collect icon is registered for child clicks and its drawable is reset on every bind.
        // That way a recycled row shows this item's state: filled when collected, empty otherwise.
        helper.addOnClickListener(R.id.iv_recycle_project_item_collect);
        helper.setImageResource(R.id.iv_recycle_project_item_collect,
                item.isCollect() ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
    }
}
