/*
 * Category node from the tree endpoint: a named branch holding Leaf children, each with its own id
 * and name. Gson fills the fields by name, including the branch id, which has no getter.
 */
package com.rallabex.android.data.network.model;

import java.util.List;

public class BranchData {

    private int id;
    private String name;
    private List<Leaf> children;

    public String getName() {
        return name;
    }

    public List<Leaf> getChildren() {
        return children;
    }

    public static class Leaf {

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
