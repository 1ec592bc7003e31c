package com.rallabex.android.util;

import timber.log.Timber;

/**
 * 自定义{@link timber.log.Timber.DebugTree} 为了让日志打印更可读
 */
public class MyDebugTree extends Timber.DebugTree {
    @Override
    protected String createStackElementTag(StackTraceElement element) {
        String tag = super.createStackElementTag(element);
        return String.format("%s(Line %s)", tag, element.getLineNumber());
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A null tag is passed on unchanged.
        if (tag != null) {
            tag = String.format("<%s> %s", Thread.currentThread().getName(), tag);
        }
        super.log(priority, tag, message, t);
    }
}
