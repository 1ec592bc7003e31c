package com.rallabex.android.data.network.model;

public class BannerData {

    Long id;
    String title;
    String imagePath;
    String url;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUrl() {
        return url;
    }
}
