package com.viterbi.common.widget.dialog;

import android.content.Context;

public class I1I_2 {

    /**
     * Shows a confirm dialog; the callback hears which button closed it.
     */
    public static void IL1Iii(Context context, String title, String message, IL1Iii_2.I1I_2 callback) {
        new IL1Iii_2(context, title, message, callback).show();
    }
}
