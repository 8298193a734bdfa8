// Stand-in for the crash-report SDK (Fabric's Kit), not available here; written from this app's callers.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * The common type of the parts handed to {@link Fabric#with}. Each is set up once, when the SDK starts.
 */
public abstract class Kit {

    protected void onInit(Context context) {
    }
}
