package com.soundcloud.tracking;

import android.support.v7.app.AppCompatActivity;

import com.soundcloud.android.presentation.ActivityStateProvider;
import com.soundcloud.lightcycle.ActivityLightCycleDispatcher;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.events.ScreenEnteredEvent;
import com.soundcloud.tracking.events.TrackingEvent;

/**
 * Tracks the main screen's tabs, whose fragments are all resumed together: bound to the main
 * activity, it publishes a ScreenEnteredEvent for the selected tab when the activity resumes and
 * when another tab is selected while it is resumed.
 */
public class MainTabsTracker extends ActivityLightCycleDispatcher<AppCompatActivity> {

    private final EventBus eventBus;
    private Screen selectedScreen;
    private boolean resumed;

    /**
     * The ActivityStateProvider is not consulted: the tracker follows the activity's own callbacks.
     */
    public MainTabsTracker(EventBus eventBus, ActivityStateProvider activityStateProvider) {
        this.eventBus = eventBus;
    }

    /**
     * To be called with the tab shown first and with every tab selected afterwards.
     */
    public void onTabSelected(Screen screen) {
        selectedScreen = screen;
        if (resumed) {
            publishSelectedScreen();
        }
    }

    @Override
    public void onResume(AppCompatActivity activity) {
        super.onResume(activity);
        resumed = true;
        if (selectedScreen != null) {
            publishSelectedScreen();
        }
    }

    @Override
    public void onPause(AppCompatActivity activity) {
        resumed = false;
        super.onPause(activity);
    }

    private void publishSelectedScreen() {
        eventBus.publish(TrackingEvent.QUEUE, ScreenEnteredEvent.create(selectedScreen));
    }
}
