/*
 * Unchecked, so it can be thrown from stream operators without a throws clause.
 */
package com.rallabex.android.data.network.model;

public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
