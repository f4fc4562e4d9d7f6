/*
 * Stand-in for the ad service's screen hooks (not rebuilt here): no ad is shown, and a call that
 * waits for an ad calls back at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdHelper {

    /** Told when the ad before an action is done. */
    public interface OnAdDoneListener {
        void onAdDone();
    }

    private static final AdHelper INSTANCE = new AdHelper();

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    /** Shows no ad on the screen. */
    public void showScreenAd(Activity activity) {
    }

    /** Shows no ad in the container. */
    public void showContainerAd(Activity activity, ViewGroup container) {
    }

    /** No ad to wait for: calls back at once. */
    public void showAdBeforeAction(Activity activity, OnAdDoneListener callback) {
        callback.onAdDone();
    }
}
