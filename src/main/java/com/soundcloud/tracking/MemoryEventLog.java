/*
 * Keeps log entries in a first-in, first-out list guarded by the object's monitor. A caller can
 * peek at the oldest entries, process them, and then remove that many.
 */
package com.soundcloud.tracking;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the entries in memory only; they are lost when the process ends.
 */
public class MemoryEventLog implements EventLog {

    private final LinkedList<String> entries = new LinkedList<>();

    @Override
    public synchronized void append(String entry) {
        entries.add(entry);
    }

    @Override
    public synchronized int size() {
        return entries.size();
    }

    @Override
    public synchronized List<String> peek(int n) {
        // The count is clamped to the size, so a log of 3 with peek(5) returns a copy of all 3; a
        // negative n makes subList throw.
        return new ArrayList<>(entries.subList(0, Math.min(n, entries.size())));
    }

    @Override
    public synchronized void remove(int n) {
        entries.subList(0, Math.min(n, entries.size())).clear();
    }
}
