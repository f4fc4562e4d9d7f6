/*
 * Stand-in for the X5 web engine's setup (the engine can't be had here): the app's web views run
 * on the system WebView, so the settings are only kept.
 */
package com.tencent.smtt.sdk;

import java.util.HashMap;
import java.util.Map;

public class Iu4e28L {

    private static final Map<String, Object> settings = new HashMap<>();

    /** Takes the engine's start-up settings. */
    public static void 丨丨LLlI1(Map<String, Object> newSettings) {
        settings.putAll(newSettings);
    }
}
