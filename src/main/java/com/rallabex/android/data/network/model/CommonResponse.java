package com.rallabex.android.data.network.model;

public class CommonResponse<T> {

    private T data;
    private int errorCode;
    private String errorMsg;

    public T getData() {
        return data;
    }

    public int getErrorcode() {
        return errorCode;
    }

    public String getErrormsg() {
        return errorMsg;
    }
}
