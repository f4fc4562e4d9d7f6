/*
 * Stand-in for the media picker (the picker library can't be had here): instead of a gallery
 * screen it takes the newest videos of the device's shared movies folder.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** Picks media of that kind. */
    public PictureSelectionModel ILil(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode);
    }
}
