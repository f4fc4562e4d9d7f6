/*
 * Stand-in for the X5 web view (the engine can't be had here): the system WebView under the
 * obfuscated method names the app calls.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads that address. */
    public void 丨iI丨丨LLl(String url) {
        loadUrl(url);
    }

    /** Frees the view when its screen goes. */
    public void I11L() {
        destroy();
    }

    /** Whether there is a page to go back to. */
    public boolean iIlLiL() {
        return canGoBack();
    }

    /** Goes back one page. */
    public void L11丨丨丨1() {
        goBack();
    }
}
