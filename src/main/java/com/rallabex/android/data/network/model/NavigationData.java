/*
 * Navigation group: a name plus its articles, each parsed as an ArticleDatas. cid has no getter.
 */
package com.rallabex.android.data.network.model;

import java.util.List;

public class NavigationData {

    private int cid;
    private String name;
    private List<ArticleDatas> articles;

    public String getName() {
        return name;
    }

    public List<ArticleDatas> getArticles() {
        return articles;
    }
}
