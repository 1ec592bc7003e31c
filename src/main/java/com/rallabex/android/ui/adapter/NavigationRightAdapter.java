/*
 * Displays a mixed list of navigation entries, where the item type picks one of two row layouts
 * registered in the constructor. Binding reads the holder's view type and fills either the section
 * title text or the title of the entry's article.
 */
package com.rallabex.android.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.NavigationRightData;

import java.util.List;

public class NavigationRightAdapter  extends BaseMultiItemQuickAdapter<NavigationRightData, BaseViewHolder> {

    public NavigationRightAdapter(List data) {
        super(data);
        // item type 0 is a section title, 1 is an article entry
        addItemType(0, R.layout.navigation_right_title_recycle_item);
        addItemType(1, R.layout.navigation_right_content_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationRightData item) {
        bindNavigationItem(helper, item);
    }

    protected void bindNavigationItem(BaseViewHolder helper, NavigationRightData item) {
        // Any view type other than 0 or 1 leaves the row unbound. Type 1 items must carry article
        // data, because its title is read directly.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_navigation_right_title, item.getTitle());
                break;
            case 1:
                helper.setText(R.id.tv_navigation_right_content, item.getArticleDatas().getTitle());
                break;
        }
    }
}
