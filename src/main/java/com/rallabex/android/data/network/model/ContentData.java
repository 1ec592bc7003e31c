/*
 * Serializable holder of an id, title, url and collect state. All four are boxed and may be null,
 * so callers that unbox getCollect must handle null. setCollect is the only mutator.
 */
package com.rallabex.android.data.network.model;

import java.io.Serializable;

public class ContentData implements Serializable {

    private Long id;
    private String title;
    private String url;
    private Boolean collect;

    public ContentData(Long id, String title, String url, Boolean collect) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.collect = collect;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
