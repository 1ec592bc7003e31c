/*
 * One saved search term. The fields are package-private so SearchHistoryDataDao reads and writes
 * them directly.
 */
package com.rallabex.android.data.network.model;

public class SearchHistoryData {

    Long id;
    String key;

    public SearchHistoryData(Long id, String key) {
        this.id = id;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
