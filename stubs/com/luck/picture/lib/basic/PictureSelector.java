/*
 * Stand-in for the media picker (the picker library can't be had here): instead of a gallery
 * screen it takes the newest videos of the device's shared movies folder.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {

    /** This picker reads the shared movies folder, which needs no context. */
    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    /** Picks media of that kind. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(chooseMode);
    }
}
