package com.soundcloud.tracking;

import java.util.List;

/**
 * An ordered log of serialized events, oldest first. Implementations are thread-safe.
 */
public interface EventLog {

    void append(String entry) throws EventLogException;

    int size();

    /**
     * The first n entries, or all of them when there are fewer.
     */
    List<String> peek(int n) throws EventLogException;

    /**
     * Removes the first n entries, or all of them when there are fewer.
     */
    void remove(int n) throws EventLogException;
}
