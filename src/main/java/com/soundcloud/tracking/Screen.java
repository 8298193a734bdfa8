package com.soundcloud.tracking;

/**
 * The screens named in tracking events; getName() is the page name sent.
 */
public enum Screen {
    ACTIVITIES_TAB("activities"),
    TRACKS_TAB("tracks"),
    STATS_TAB("stats"),
    SETTINGS_TAB("settings"),
    TRACK_DETAILS("track_details"),
    USER_PROFILE("user_profile"),
    COMMENTS("comments");

    private final String name;

    Screen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
