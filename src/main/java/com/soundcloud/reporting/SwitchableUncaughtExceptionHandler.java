/*
 * Uncaught exception handler that sends each exception to exactly one of two handlers. While crash
 * logs are enabled it uses the handler captured after Fabric.with, and otherwise it uses the app's
 * earlier default handler. The flag starts from the constructor argument and changes later through
 * CrashLogsStatusListener callbacks.
 */
package com.soundcloud.reporting;

class SwitchableUncaughtExceptionHandler implements CrashLogsStatusListener, Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;
    private final Thread.UncaughtExceptionHandler fabricUncaughtExceptionHandler;

    /**
     * volatile so that a value set on one thread is seen by any thread that later crashes.
     */
    private volatile boolean useFabricExceptionHandler;

    SwitchableUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler,
                                       Thread.UncaughtExceptionHandler fabricUncaughtExceptionHandler,
                                       boolean useFabricExceptionHandler) {

        this.defaultUncaughtExceptionHandler = defaultUncaughtExceptionHandler;
        this.fabricUncaughtExceptionHandler = fabricUncaughtExceptionHandler;
        this.useFabricExceptionHandler = useFabricExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (useFabricExceptionHandler) {
            fabricUncaughtExceptionHandler.uncaughtException(thread, ex);
        } else {
            defaultUncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    }

    @Override
    public void onCrashLogsStatusUpdated(boolean enableCrashLogs) {
        this.useFabricExceptionHandler = enableCrashLogs;
    }
}
