/*
 * Stand-in for the media picker's media kinds (the picker library can't be had here).
 */
package com.luck.picture.lib.config;

public final class SelectMimeType {

    private static final int VIDEO = 2;

    /** Videos. */
    public static int ofVideo() {
        return VIDEO;
    }
}
