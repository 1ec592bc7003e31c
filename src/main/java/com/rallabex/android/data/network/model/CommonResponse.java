/*
 * Envelope returned by every ApiCall method, holding the payload in data plus errorCode and
 * errorMsg. An errorCode missing from the JSON reads as 0.
 */
package com.rallabex.android.data.network.model;

public class CommonResponse<T> {

    private T data;
    private int errorCode;
    private String errorMsg;

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
