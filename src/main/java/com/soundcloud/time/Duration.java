/*
 * Immutable length of time in milliseconds, equal by count; the factory does no checks, so
 * negative values are accepted.
 */
package com.soundcloud.time;

/**
 * A length of time, in milliseconds.
 */
public final class Duration {

    private final long millis;

    private Duration(long millis) {
        this.millis = millis;
    }

    public static Duration ofMillis(long millis) {
        return new Duration(millis);
    }

    public long millis() {
        return millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).millis == millis;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public String toString() {
        return "Duration{" + millis + "ms}";
    }
}
