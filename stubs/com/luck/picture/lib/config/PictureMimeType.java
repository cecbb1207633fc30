package com.luck.picture.lib.config;

/**
 * Stand-in for the picture selector's media types (the served v2.7 can't be used here, see
 * README): only the image type that the app asks for.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
