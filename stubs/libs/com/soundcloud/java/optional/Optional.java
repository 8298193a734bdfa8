// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.optional;

import com.soundcloud.java.checks.Preconditions;

/**
 * A value that may be absent. Two optionals are equal when both are absent or both hold equal
 * values.
 */
public final class Optional<T> {

    private static final Optional<Object> ABSENT = new Optional<>(null);

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> of(T reference) {
        return new Optional<>(Preconditions.checkNotNull(reference));
    }

    public static <T> Optional<T> fromNullable(T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Optional<>(nullableReference);
    }

    private final T reference;

    private Optional(T reference) {
        this.reference = reference;
    }

    public boolean isPresent() {
        return reference != null;
    }

    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }

    public T orNull() {
        return reference;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Optional)) {
            return false;
        }
        final Object other = ((Optional<?>) object).reference;
        return reference == null ? other == null : reference.equals(other);
    }

    @Override
    public int hashCode() {
        return reference == null ? 0x79a31aac : 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return reference == null ? "Optional.absent()" : "Optional.of(" + reference + ")";
    }
}
