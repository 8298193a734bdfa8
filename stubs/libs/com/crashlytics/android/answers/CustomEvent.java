// Stand-in for the crash-report SDK's custom event (Crashlytics Answers), not available here;
// written from this app's callers.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public CustomEvent(String name) {
        this.name = name;
    }

    /**
     * Sets a number attribute.
     */
    public CustomEvent putCustomAttribute(String key, Number value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * Sets a text attribute.
     */
    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * For tests: the event's name.
     */
    public String name() {
        return name;
    }

    /**
     * For tests: the attributes set so far, in the order they were first set.
     */
    public Map<String, Object> attributes() {
        return new LinkedHashMap<>(attributes);
    }

    @Override
    public String toString() {
        return name + attributes;
    }
}
