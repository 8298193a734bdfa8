// Stand-in for the crash-report SDK (Fabric), not available here; written from this app's callers.
// It sends nothing anywhere: its kits keep what they are handed in memory, where a test reads it
// back.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the SDK once per process, as the SDK does: later calls to {@link #with} return the running
 * instance and set up nothing again. A new Application (under Robolectric, each test's) stands for
 * a new process and starts it afresh. Tests call {@link #reset()} to start from scratch.
 */
public final class Fabric {

    private static Fabric instance;
    private static Context startedFor;
    private static Thread.UncaughtExceptionHandler handlerBeforeStart;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /**
     * Starts the SDK with the given kits.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance != null && startedFor != context.getApplicationContext()) {
            reset();
        }
        if (instance == null) {
            startedFor = context.getApplicationContext();
            handlerBeforeStart = Thread.getDefaultUncaughtExceptionHandler();
            instance = new Fabric(Arrays.asList(kits.clone()));
            for (Kit kit : kits) {
                kit.onInit(context);
            }
        }
        return instance;
    }

    /**
     * Whether the SDK was started.
     */
    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /**
     * The started kit of the given type, or null before the start or without such a kit.
     */
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (instance != null) {
            for (Kit kit : instance.kits) {
                if (type.isInstance(kit)) {
                    return type.cast(kit);
                }
            }
        }
        return null;
    }

    /**
     * For tests: forgets the started instance with all its kits and what they recorded, and puts
     * back the uncaught exception handler that was the default before the start.
     */
    public static synchronized void reset() {
        if (instance != null) {
            Thread.setDefaultUncaughtExceptionHandler(handlerBeforeStart);
        }
        instance = null;
        handlerBeforeStart = null;
    }
}
