/*
 * Hot search term. Gson fills id, link and order, but only name is read.
 */
package com.rallabex.android.data.network.model;

public class HotkeyData {

    private int id;
    private String name;
    private String link;
    private int order;

    public String getName() {
        return name;
    }
}
