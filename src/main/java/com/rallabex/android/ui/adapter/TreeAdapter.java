/*
 * Binds a BranchData into a knowledge-tree row. The branch name becomes the title, and the names
 * of its children, joined in order, become the subtitle.
 */
package com.rallabex.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallabex.android.R;
import com.rallabex.android.data.network.model.BranchData;

import java.util.List;

public class TreeAdapter extends BaseQuickAdapter<BranchData, BaseViewHolder> {

    public TreeAdapter() {
        super(R.layout.tree_recycle_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchData item) {
        bindTreeItem(helper, item);
    }

    @SuppressWarnings({"StringBufferReplaceableByString", "SpellCheckingInspection"})
    protected void bindTreeItem(BaseViewHolder helper, BranchData item) {
        helper.setText(R.id.tv_knowledge_item_title, item.getName());

        StringBuffer subTitleStrBuffer = new StringBuffer();
        List<BranchData.Leaf> children = item.getChildren();

        // Null or empty children give an empty subtitle. Otherwise the names are separated by two
        // spaces with no trailing separator, so leaves A, B and C yield "A  B  C".
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                BranchData.Leaf leaf = children.get(i);
                if (i == children.size() - 1) {
                    subTitleStrBuffer.append(leaf.getName());
                } else {
                    subTitleStrBuffer.append(leaf.getName());
                    subTitleStrBuffer.append("  ");
                }
            }
        }
        // The text is set even when empty, which clears any subtitle left over from a recycled
        // row.
        helper.setText(R.id.tv_knowledge_item_subtitle, subTitleStrBuffer.toString());
    }
}
