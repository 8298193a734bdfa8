/*
 * Builds the app-wide objects from the one Application given at construction. System services,
 * resources and the content resolver come from that Application, while the event bus, relayer,
 * toaster, properties and navigation model are created fresh on each call. Some methods take their
 * inputs as parameters (resources, application, properties), so the graph, not this class, chooses
 * which instances they receive.
 */
package com.soundcloud.creators;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.facebook.CallbackManager;
import com.soundcloud.creators.account.LoginActivity;
import com.soundcloud.creators.activityfeed.ActivityFeedNavigationTarget;
import com.soundcloud.creators.intro.IntroActivity;
import com.soundcloud.creators.navigation.NavigationModel;
import com.soundcloud.creators.settings.SettingsNavigationTarget;
import com.soundcloud.creators.stats.StatsNavigationTarget;
import com.soundcloud.creators.tracks.TracksNavigationTarget;
import com.soundcloud.reporting.FabricInitialiser;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.ui.Toaster;

/**
 * Bindings that need the Application. Which of them are shared is decided by
 * DaggerApplicationComponent; every call here builds a new object.
 */
public class ApplicationModule {

    /**
     * Source of the resources, system services, content resolver and toaster context handed out
     * below.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    Application application() {
        return application;
    }

    EventBus eventBus() {
        return new EventBus();
    }

    Resources resources() {
        return application.getResources();
    }

    ConnectivityManager connectivityManager() {
        // getSystemService returns Object, hence the cast. The service name and the cast type must
        // match, or the cast throws ClassCastException.
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    TelephonyManager telephonyManager() {
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    ContentResolver contentResolver() {
        return application.getContentResolver();
    }

    /**
     * Uses the injected Resources rather than reading them from the field, so it gets whatever
     * Resources binding the graph supplies.
     */
    FabricInitialiser fabricInitialiser(Resources resources) {
        return FabricInitialiser.withCrashlytics(resources);
    }

    FatalExceptionRelayer fatalsObserver() {
        return new FatalExceptionRelayer();
    }

    ApplicationProperties applicationProperties(Application application) {
        return new ApplicationProperties(application);
    }

    /**
     * Where a signed-out user is sent: the intro until the first sign-in has succeeded, the login
     * screen after that. Read on every call, so it follows the flag.
     */
    Intent loginIntent(Application application, ApplicationProperties applicationProperties) {
        // Example: before markFirstSignInDone is ever called, isFirstSignIn falls back to its
        // default true and the intent opens IntroActivity; after that call it opens LoginActivity.
        return new Intent(application,
                applicationProperties.isFirstSignIn() ? IntroActivity.class : LoginActivity.class);
    }

    Toaster toaster() {
        return new Toaster(application);
    }

    /**
     * The main screen's tabs, in this order.
     */
    NavigationModel navigationModel() {
        return new NavigationModel(
                new ActivityFeedNavigationTarget(),
                new TracksNavigationTarget(),
                new StatsNavigationTarget(),
                new SettingsNavigationTarget());
    }

    CallbackManager callbackManager() {
        // Each call creates a separate CallbackManager through the Facebook SDK's own factory.
        return CallbackManager.Factory.create();
    }
}
