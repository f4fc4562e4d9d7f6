package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    /**
     * Shows a confirm dialog; the callback hears which button closed it.
     */
    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnConfirmListener callback) {
        new ConfirmDialog(context, title, message, callback).show();
    }
}
