package com.soundcloud.creators;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.soundcloud.log.DeviceLogger;
import com.soundcloud.log.Log;
import com.soundcloud.reporting.FabricInitialiser;
import com.soundcloud.tracking.TrackingBroker;

/**
 * Builds the object graph when the process starts and hands it to the screens through static
 * accessors.
 */
public class CreatorsApplication extends Application {

    private static final String TAG = "Pulse";

    private static CreatorsApplication instance;
    private static ApplicationComponent component;

    /**
     * One per signed-in user: each SignedInComponent builds its own HTTP client on the user's cache
     * directory, and two clients must not share one directory. Dropped on restart.
     */
    private static SignedInComponent signedInComponent;

    TrackingBroker trackingBroker;

    /**
     * Held here for the life of the process: it listens to preference changes, and
     * SharedPreferences keeps its listeners only weakly.
     */
    FabricInitialiser fabricInitialiser;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Before the crash reporting is initialised, which adds its own logger.
        Log.initWith(DeviceLogger.newInstance(TAG, Log.ALL_LEVELS));

        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        dropSignedInComponent();
        component.inject(this);
        fabricInitialiser.initialise(this);
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    public static synchronized SignedInComponent getSignedInComponent() {
        if (signedInComponent == null) {
            signedInComponent = component.signedInComponent();
        }
        return signedInComponent;
    }

    /**
     * Opens the main screen in a new task, so that no screen of the previous session stays behind
     * it.
     */
    public static Intent getRestartIntent() {
        return new Intent(instance, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Called once the user has signed out: the next user gets a new signed-in graph.
     */
    public static void restart(Context context) {
        dropSignedInComponent();
        context.startActivity(getRestartIntent());
    }

    private static synchronized void dropSignedInComponent() {
        signedInComponent = null;
    }
}
