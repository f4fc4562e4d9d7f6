package com.eltato.data.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: sets up the utility library and holds the channel and privacy values the
 * privacy page is opened with.
 */
public class App extends Application {

    /** Store channel the build is published on. */
    public static final String CHANNEL_TYPE = "official";

    /** Which privacy policy text the app shows. */
    public static final String APP_PRIVACY = "default";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
