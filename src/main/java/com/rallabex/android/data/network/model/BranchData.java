package com.rallabex.android.data.network.model;

import java.io.Serializable;
import java.util.List;

public class BranchData implements Serializable {

    private int id;
    private String name;
    private List<Leaf> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Leaf> getChildren() {
        return children;
    }

    public static class Leaf implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
