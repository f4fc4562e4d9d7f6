package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A confirm dialog with a title, a message and confirm and cancel buttons.
 */
public class ConfirmDialog {

    /**
     * Told which button closed the dialog.
     */
    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Context context, String title, String message, OnConfirmListener callback) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.confirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.cancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
