/*
 * Pairs a track's permalink with its full URL in a value object that create builds.
 */
package com.soundcloud.creators.tracks;

abstract class Permalink {

    public static Permalink create(String permalink, String permalinkUrl) {
        return new AutoValue_Permalink(permalink, permalinkUrl);
    }

    abstract String permalink();

    abstract String permalinkUrl();
}
