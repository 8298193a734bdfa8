// Stand-in for the Facebook SDK's CallbackManager, not available here; written from this app's
// callers.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands activity results to the SDK part that started the activity under that request code.
 */
public final class CallbackManager {

    /**
     * Receives the result of the activity an SDK part started.
     */
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static final class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }

        private Factory() {
        }
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    private CallbackManager() {
    }

    /**
     * Sets the callback for a request code; null removes it.
     */
    public void registerCallback(int requestCode, Callback callback) {
        if (callback == null) {
            callbacks.remove(requestCode);
        } else {
            callbacks.put(requestCode, callback);
        }
    }

    /**
     * Passes an activity result on. False when no callback waits for that request code.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        final Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
