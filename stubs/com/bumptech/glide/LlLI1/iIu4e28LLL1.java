/*
 * Stand-in for Glide's request options under the obfuscated name the app calls; hands on to
 * Glide's RequestOptions.
 */
package com.bumptech.glide.LlLI1;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.LlLI1.ILL;
import com.bumptech.glide.request.RequestOptions;

public class iIu4e28LLL1 {

    private RequestOptions options = new RequestOptions();

    /** Crops the picture to fill the view. */
    public iIu4e28LLL1 I1I() {
        options = options.centerCrop();
        return this;
    }

    /** Shown while loading. */
    public iIu4e28LLL1 LLL(int drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    /** Shown when the load fails. */
    public iIu4e28LLL1 I丨iL(int drawable) {
        options = options.error(drawable);
        return this;
    }

    public iIu4e28LLL1 iI1i丨I(Iu4e28iL priority) {
        options = options.priority(priority.getPriority());
        return this;
    }

    public iIu4e28LLL1 l丨Li1LL(ILL strategy) {
        options = options.diskCacheStrategy(strategy.getStrategy());
        return this;
    }

    public RequestOptions getOptions() {
        return options;
    }
}
