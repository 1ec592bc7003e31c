/*
 * Static helpers: a progress dialog that blocks the screen, a connectivity check, and a
 * process-name lookup from /proc that BuglyUtil uses to decide which process uploads crash
 * reports.
 */
package com.rallabex.android.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.rallabex.android.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 常用工具类
 */
public class CommonUtils {

    private CommonUtils(){}

    /**
     * Shows and returns a progress dialog
     * @param context context
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // show() comes before setContentView so the dialog's own setup has already run and the
        // custom layout replaces the default one instead of being overwritten by it.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // The back key and outside touches cannot close it, so the caller must keep the returned
        // dialog and dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as with airplane mode, counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * 读取进程名
     * @param pid 进程 id
     * @return 进程名，读取失败时返回 null
     */
    public static String readProcessName(int pid) {
        // For example, pid 1234 reads /proc/1234/cmdline, whose first line starts with the process
        // name.
        final String cmdLine = "/proc/" + pid + "/cmdline";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cmdLine));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline arguments are NUL-separated, and trim() removes every char up to U+0020,
                // including trailing NULs.
                processName = processName.trim();
            }
            // Null if the file has no line; empty stays empty.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception, which is printed and not rethrown.
        return null;
    }

}
