/*
 * Writes the crash SDK's own failures to the Android log under one tag, at warn or error level.
 */
package app.crash.sdk.core;

import android.util.Log;

/**
 * Logs the SDK's own failures; logging never throws.
 */
public class SafeLogger {

    private static final String TAG = "crash_sdk";

    public static void warn(Throwable e) {
        try {
            // Any Throwable from logging is swallowed, so callers can log from inside their own
            // catch blocks.
            Log.w(TAG, e);
        } catch (Throwable ignore) {
        }
    }

    public static void error(Throwable e) {
        try {
            Log.e(TAG, "", e);
        } catch (Throwable ignore) {
        }
    }
}
