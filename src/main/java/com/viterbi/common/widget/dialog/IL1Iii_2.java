package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A confirm dialog with a title, a message and confirm and cancel buttons.
 */
public class IL1Iii_2 {

    /**
     * Told which button closed the dialog.
     */
    public interface I1I_2 {
        void IL1Iii();

        void cancel();
    }

    private final AlertDialog dialog;

    public IL1Iii_2(Context context, String title, String message, I1I_2 callback) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.IL1Iii())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.cancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
