package com.soundcloud.android.model;

/**
 * Identifies an entity by its string form, e.g. "soundcloud:tracks:123". The string is kept as it
 * is given: it goes unchanged into request paths, intents and tracking events.
 */
public final class Urn {

    private final String urn;

    private Urn(String urn) {
        this.urn = urn;
    }

    /**
     * A null string is rejected at once, so a missing extra fails where it is read.
     */
    public static Urn create(String urn) {
        if (urn == null) {
            throw new NullPointerException("Null urn");
        }
        return new Urn(urn);
    }

    @Override
    public String toString() {
        return urn;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Urn && urn.equals(((Urn) o).urn));
    }

    @Override
    public int hashCode() {
        return urn.hashCode();
    }
}
