// Stand-in for the crash-report SDK's event kit (Crashlytics Answers), not available here; written
// from this app's callers. Events are kept in memory, not sent.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Answers extends Kit {

    private final List<CustomEvent> events = new ArrayList<>();

    /**
     * The started instance, or null before the SDK is started.
     */
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    /**
     * Logs a custom event.
     */
    public synchronized void logCustom(CustomEvent event) {
        events.add(event);
    }

    /**
     * For tests: the events logged so far, oldest first.
     */
    public synchronized List<CustomEvent> loggedEvents() {
        return new ArrayList<>(events);
    }
}
