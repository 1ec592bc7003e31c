/*
 * Account payload of login and register. Gson fills all five fields by name, though only username
 * is read.
 */
package com.rallabex.android.data.network.model;

public class AccountData {

    private int id;
    private String username;
    private String email;
    private String icon;
    private int type;

    public String getUsername() {
        return username;
    }
}
