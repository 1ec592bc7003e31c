/*
 * One article, used both for the JSON API and for rows of the local ARTICLE_DATAS table.
 */
package com.rallabex.android.data.network.model;

import java.util.List;

public class ArticleDatas {

    /**
     * These fields are package-private so ArticleDatasDao can read and write them directly, and
     * Gson fills them by name. The boxed id stays null when the JSON or the row has none.
     */
    Long id;
    String title;
    String link;
    String author;
    String desc;
    String envelopePic;
    String niceDate;
    int chapterId;
    String chapterName;
    String superChapterName;
    boolean collect;
    /**
     * Not a table column, so entities read back from the database have tags null.
     */
    private List<TagsBean> tags;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnvelopePic() {
        return envelopePic;
    }

    public String getNiceDate() {
        return niceDate;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getSuperChapterName() {
        return superChapterName;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Changes only this object; the stored row keeps its old COLLECT value until the entity is
     * saved again.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * Gson also fills url, which has no getter.
     */
    public static class TagsBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }
    }
}
