package com.luck.picture.lib.entity;

/**
 * Stand-in for the picture selector's picked item (the served v2.7 can't be used here, see
 * README): the file path of one picture.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
