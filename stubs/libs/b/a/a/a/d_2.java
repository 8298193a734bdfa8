// Stand-in for the crash-report SDK (Fabric), not available here; named and called as this app's
// callers name it (b.a.a.a.d_2). It sends nothing anywhere: its kits keep what they are handed in
// memory, where a test reads it back.
package b.a.a.a;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the SDK once per process, as the SDK does: later calls to {@link #a} return the running
 * instance and set up nothing again. A new Application (under Robolectric, each test's) stands for
 * a new process and starts it afresh. Tests call {@link #reset()} to start from scratch.
 */
public final class d_2 {

    private static d_2 instance;
    private static Context startedFor;
    private static Thread.UncaughtExceptionHandler handlerBeforeStart;

    private final List<Kit> kits;

    private d_2(List<Kit> kits) {
        this.kits = kits;
    }

    /**
     * Starts the SDK with the given kits (Fabric.with).
     */
    public static synchronized d_2 a(Context context, Kit... kits) {
        if (instance != null && startedFor != context.getApplicationContext()) {
            reset();
        }
        if (instance == null) {
            startedFor = context.getApplicationContext();
            handlerBeforeStart = Thread.getDefaultUncaughtExceptionHandler();
            instance = new d_2(Arrays.asList(kits.clone()));
            for (Kit kit : kits) {
                kit.onInit(context);
            }
        }
        return instance;
    }

    /**
     * Whether the SDK was started (Fabric.isInitialized).
     */
    public static synchronized boolean j() {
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
