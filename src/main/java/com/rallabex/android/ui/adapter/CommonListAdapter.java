/*
 * Binds ArticleDatas into a row layout the caller chooses, and that layout must contain every view
 * id used below. The title is rendered as HTML and only the first tag is shown. The chapter,
 * author, tag and collect views are registered for child clicks depending on what the item
 * carries.
 */
package com.rallabex.android.ui.adapter;

import android.support.annotation.LayoutRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ArticleDatas;

import java.util.List;

public class CommonListAdapter extends BaseQuickAdapter<ArticleDatas, BaseViewHolder> {

    public CommonListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDatas item) {
        bindArticleItem(helper, item);
    }

    protected void bindArticleItem(BaseViewHolder helper, ArticleDatas item) {
        helper.setText(R.id.tv_home_item_view_title, Html.fromHtml(item.getTitle()));
        // Joins the two chapter names with a slash: super chapter "A" and chapter "B" show "A/B".
        // A null name appears as the text "null" through string concatenation.
        helper.setText(R.id.tv_home_item_view_chapter_name,
                item.getSuperChapterName() + "/" + item.getChapterName());
        helper.setText(R.id.tv_home_item_view_nice_date, item.getNiceDate());
        helper.setText(R.id.tv_home_item_view_author, item.getAuthor());

        List<ArticleDatas.TagsBean> tags = item.getTags();
        // The tag view is hidden when there is no first tag. Visibility is set in both branches
        // because rows are recycled and could otherwise keep the previous item's state.
        if (tags == null || tags.isEmpty() || tags.get(0) == null) {
            helper.getView(R.id.tv_home_item_view_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_home_item_view_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_item_view_tag, tags.get(0).getName());
            helper.addOnClickListener(R.id.tv_home_item_view_tag);
        }

        // Empty chapter or author text gets no child-click registration, so a blank field is not
        // offered as a click target.
        if (!TextUtils.isEmpty(item.getChapterName())) {
            helper.addOnClickListener(R.id.tv_home_item_view_chapter_name);
        }
        if (!TextUtils.isEmpty(item.getAuthor())) {
            helper.addOnClickListener(R.id.tv_home_item_view_author);
        }

        helper.addOnClickListener(R.id.iv_home_item_view_collect);
        helper.setImageResource(R.id.iv_home_item_view_collect,
                item.isCollect() ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
    }
}
