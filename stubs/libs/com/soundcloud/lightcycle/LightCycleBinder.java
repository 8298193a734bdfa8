// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs the {@code <Class>$LightCycleBinder} that belongs to a target: the binder of the target's
 * own class, or else of its nearest superclass that has one. Does nothing when none has one.
 */
public final class LightCycleBinder {

    private static final String BINDER_SUFFIX = "$LightCycleBinder";

    public static void bind(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            final Class<?> binder;
            try {
                binder = Class.forName(type.getName() + BINDER_SUFFIX, true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            invokeBind(binder, type, target);
            return;
        }
    }

    private static void invokeBind(Class<?> binder, Class<?> targetType, Object target) {
        try {
            binder.getMethod("bind", targetType).invoke(null, target);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Unusable binder " + binder.getName(), e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Binder " + binder.getName() + " failed", cause);
        }
    }

    private LightCycleBinder() {
    }
}
