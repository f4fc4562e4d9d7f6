package com.viterbi.common.lu4e28Li1LL;

import android.util.Log;

public class Lil {

    public static void IL1Iii(String tag, String message) {
        Log.i(tag, message);
    }
}
