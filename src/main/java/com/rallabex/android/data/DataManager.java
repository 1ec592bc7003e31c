/*
 * Joins the database, network and preference interfaces into one type, which AppDataManager
 * implements.
 */
package com.rallabex.android.data;

import com.rallabex.android.data.db.DbHelper;
import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.pref.PreferencesHelper;

public interface DataManager extends DbHelper, ApiHelper, PreferencesHelper {
}
