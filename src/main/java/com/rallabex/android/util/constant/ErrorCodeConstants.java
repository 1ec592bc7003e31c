/*
 * Non-instantiable holder class that declares no constants.
 */
package com.rallabex.android.util.constant;

public class ErrorCodeConstants {

    private ErrorCodeConstants(){

    }

}
