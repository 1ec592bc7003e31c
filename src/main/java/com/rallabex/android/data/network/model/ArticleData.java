/*
 * One page of the article list. Gson fills curPage, total and size too, but only datas and
 * pageCount are exposed.
 */
package com.rallabex.android.data.network.model;

import java.util.List;

public class ArticleData {

    private List<ArticleDatas> datas;
    private int curPage;
    private int pageCount;
    private int total;
    private int size;

    public List<ArticleDatas> getDatas() {
        return datas;
    }

    public int getPageCount() {
        return pageCount;
    }
}
