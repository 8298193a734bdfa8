// Stand-in for the crash-report SDK's custom event (Crashlytics Answers CustomEvent), not available
// here; named and called as this app's callers name it (com.a.a.a.o).
package com.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class o {

    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public o(String name) {
        this.name = name;
    }

    /**
     * Sets a number attribute (putCustomAttribute).
     */
    public o a(String key, Number value) {
        attributes.put(key, value);
        return this;
    }

    /**
     * Sets a text attribute (putCustomAttribute).
     */
    public o a(String key, String value) {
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
