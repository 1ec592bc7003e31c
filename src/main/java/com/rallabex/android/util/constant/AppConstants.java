package com.rallabex.android.util.constant;

/**
 * App常量【客户端内部】
 */
public class AppConstants {

    /**
     * Holds only static members. Not instantiable.
     */
    private AppConstants(){}
}
