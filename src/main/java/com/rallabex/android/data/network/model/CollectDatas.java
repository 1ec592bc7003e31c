/*
 * One saved collection entry. Being Serializable, it can travel in an Intent or Bundle extra. id
 * and originId are separate values, matching the path id and the form originId of
 * ApiCall.uncollect.
 */
package com.rallabex.android.data.network.model;

import java.io.Serializable;

public class CollectDatas implements Serializable {

    private int id;
    private String title;
    private String chapterName;
    private String niceDate;
    private String author;
    private int originId;
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getNiceDate() {
        return niceDate;
    }

    public String getAuthor() {
        return author;
    }

    public int getOriginId() {
        return originId;
    }

    public String getLink() {
        return link;
    }
}
