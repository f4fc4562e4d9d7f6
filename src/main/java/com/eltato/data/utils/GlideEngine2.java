package com.eltato.data.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the media picker is given; one for the whole app.
 */
public class GlideEngine2 implements ImageEngine {

    private static final GlideEngine2 INSTANCE = new GlideEngine2();

    public static GlideEngine2 createGlideEngine() {
        return INSTANCE;
    }
}
