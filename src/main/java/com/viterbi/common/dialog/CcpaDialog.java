package com.viterbi.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.viterbi.common.R;

/**
 * Tells California users how to opt out of the sale of their personal information.
 */
public class CcpaDialog {

    private final AlertDialog dialog;

    public CcpaDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.ccpa_title)
                .setMessage(R.string.ccpa_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
