/*
 * Sends an info-level message to Android's Log under the given tag.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
