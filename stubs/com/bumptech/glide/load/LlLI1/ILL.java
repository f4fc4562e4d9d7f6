/*
 * Stand-in for Glide's disk cache strategies under the obfuscated name the app calls; hands on to
 * Glide's DiskCacheStrategy.
 */
package com.bumptech.glide.load.LlLI1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ILL {

    /** Caches both the source and the decoded picture. */
    public static final ILL ILil = new ILL(DiskCacheStrategy.ALL);

    private final DiskCacheStrategy strategy;

    private ILL(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public DiskCacheStrategy getStrategy() {
        return strategy;
    }
}
