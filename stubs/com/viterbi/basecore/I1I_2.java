/*
 * Stand-in for the ad service's screen hooks (not rebuilt here): no ad is shown, and a call that
 * waits for an ad calls back at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class I1I_2 {

    /** Told when the ad before an action is done. */
    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    private static final I1I_2 INSTANCE = new I1I_2();

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    /** Shows no ad on the screen. */
    public void ILL(Activity activity) {
    }

    /** Shows no ad in the container. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** No ad to wait for: calls back at once. */
    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }
}
