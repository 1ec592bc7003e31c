/*
 * Initializes Bugly crash reporting so that reports are uploaded only from the process whose name
 * equals the package name, the app's main process.
 */
package com.rallabex.android.util;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import timber.log.Timber;

/**
 * Bugly 初始化工具类，只在主进程上报
 */
public class BuglyUtil {

    private BuglyUtil(){}

    public static void initBugly(Context context) {
        if (context == null) {
            Timber.e("initBugly: context cannot be null!!!");
            return;
        }
        String packageName = context.getPackageName();
        String processName = CommonUtils.readProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null process name means reading /proc failed; uploading is then left on for this
        // process instead of being turned off.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        Bugly.init(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }
}
