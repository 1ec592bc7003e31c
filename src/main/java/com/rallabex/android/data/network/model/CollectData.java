/*
 * One page of the collection list. Gson fills all four fields, but only datas and pageCount are
 * exposed.
 */
package com.rallabex.android.data.network.model;

import java.util.List;

public class CollectData {

    private List<CollectDatas> datas;
    private int curPage;
    private int pageCount;
    private int total;

    public List<CollectDatas> getDatas() {
        return datas;
    }

    public int getPageCount() {
        return pageCount;
    }
}
