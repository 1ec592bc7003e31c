/*
 * Project category with an id and a name, as listed by ApiCall.getProjectTree.
 */
package com.rallabex.android.data.network.model;

public class ProjectData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
