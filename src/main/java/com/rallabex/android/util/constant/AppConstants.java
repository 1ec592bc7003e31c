/*
 * Client-side constants: the server base URL, the page size for paged requests, and ROAST_URL.
 */
package com.rallabex.android.util.constant;

/**
 * App常量【客户端内部】
 */
public class AppConstants {

    public static final String BASE_URL = "http://localhost:8080/";

    public static final int PAGE_SIZE = 20;

    public static final String ROAST_URL = "http://localhost:8080/roast";

    private AppConstants(){}
}
