// Stand-in for the crash-report SDK's event kit (Crashlytics Answers), not available here; named and
// called as this app's callers name it (com.a.a.a.a_2). Events are kept in memory, not sent.
package com.a.a.a;

import b.a.a.a.Kit;
import b.a.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Kit {

    private final List<o> events = new ArrayList<>();

    /**
     * The started instance (Answers.getInstance), or null before the SDK is started.
     */
    public static a_2 a() {
        return d_2.getKit(a_2.class);
    }

    /**
     * Logs a custom event (Answers.logCustom).
     */
    public synchronized void a(o event) {
        events.add(event);
    }

    /**
     * For tests: the events logged so far, oldest first.
     */
    public synchronized List<o> loggedEvents() {
        return new ArrayList<>(events);
    }
}
