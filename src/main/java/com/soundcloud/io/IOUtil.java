package com.soundcloud.io;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {

    /**
     * Closes the closeable, if any, ignoring a failure to close.
     */
    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with it
            }
        }
    }

    private IOUtil() {
    }
}
