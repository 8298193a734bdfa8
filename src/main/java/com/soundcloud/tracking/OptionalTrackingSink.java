package com.soundcloud.tracking;

import android.content.SharedPreferences;

import com.soundcloud.tracking.events.TrackingEvent;

/**
 * Passes events and flushes on to the delegate only while the boolean preference is on (it is on
 * when unset).
 */
public class OptionalTrackingSink implements TrackingSink {

    private final SharedPreferences preferences;
    private final String preferenceKey;
    private final TrackingSink delegate;

    public OptionalTrackingSink(SharedPreferences preferences, String preferenceKey, TrackingSink delegate) {
        this.preferences = preferences;
        this.preferenceKey = preferenceKey;
        this.delegate = delegate;
    }

    @Override
    public void flush() {
        if (isEnabled()) {
            delegate.flush();
        }
    }

    @Override
    public void post(TrackingEvent event) {
        if (isEnabled()) {
            delegate.post(event);
        }
    }

    private boolean isEnabled() {
        return preferences.getBoolean(preferenceKey, true);
    }
}
