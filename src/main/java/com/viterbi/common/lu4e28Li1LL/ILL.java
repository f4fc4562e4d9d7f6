package com.viterbi.common.lu4e28Li1LL;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ILL {

    /**
     * A short toast on the application's context.
     */
    public static void IL1Iii(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
