/*
 * Stand-in for the media picker's image engine type (the picker library can't be had here); this
 * picker shows no thumbnails, so it asks nothing of the engine.
 */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
