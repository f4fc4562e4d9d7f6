/*
 * Stand-in for the ad service (not rebuilt here): it shows no ad. The personalized-ads setting
 * is kept for real, in the app's preferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "ad_settings";
    private static final String PERSONALIZED = "personalized_enabled";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Shows no ad; the container stays empty. */
    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    /** Shows no ad; the container stays empty. */
    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    /** Counts nothing. */
    public void onPageShow(Activity activity, AdPage page) {
    }

    /** On until the user turns it off. */
    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PERSONALIZED, enabled).apply();
    }
}
