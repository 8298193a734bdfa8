/*
 * Immutable point in time in epoch milliseconds, equal to another Timestamp only when the counts
 * match; it is a distinct type from Duration, though both wrap a long the same way.
 */
package com.soundcloud.time;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class Timestamp {

    private final long millis;

    private Timestamp(long millis) {
        this.millis = millis;
    }

    public static Timestamp fromMillis(long millis) {
        return new Timestamp(millis);
    }

    public long millis() {
        return millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Timestamp && ((Timestamp) o).millis == millis;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public String toString() {
        return "Timestamp{" + millis + "}";
    }
}
