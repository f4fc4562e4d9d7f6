/*
 * Stand-in for the media picker's media kinds (the picker library can't be had here).
 */
package com.luck.picture.lib.ILil;

public final class lu4e28Li1LL {

    private static final int VIDEO = 2;

    /** Videos. */
    public static int I丨L() {
        return VIDEO;
    }
}
