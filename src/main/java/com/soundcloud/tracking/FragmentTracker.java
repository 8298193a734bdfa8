package com.soundcloud.tracking;

import android.support.v4.app.Fragment;

import com.soundcloud.android.model.Urn;
import com.soundcloud.android.presentation.FragmentStateProvider;
import com.soundcloud.lightcycle.DefaultSupportFragmentLightCycle;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.events.ScreenEnteredEvent;
import com.soundcloud.tracking.events.TrackingEvent;

/**
 * Publishes a ScreenEnteredEvent for its screen (and related entity, if set) each time the
 * fragment resumes, except when it resumes after a configuration change such as a rotation.
 */
public class FragmentTracker extends DefaultSupportFragmentLightCycle<Fragment> {

    private final EventBus eventBus;
    private final Screen screen;
    private Urn relatedEntityUrn;
    private boolean pausedForConfigurationChange;

    FragmentTracker(EventBus eventBus, Screen screen) {
        this.eventBus = eventBus;
        this.screen = screen;
    }

    public void setRelatedEntityUrn(Urn relatedEntityUrn) {
        this.relatedEntityUrn = relatedEntityUrn;
    }

    @Override
    public void onResume(Fragment fragment) {
        if (!pausedForConfigurationChange) {
            eventBus.publish(TrackingEvent.QUEUE, ScreenEnteredEvent.create(screen, relatedEntityUrn));
        }
        pausedForConfigurationChange = false;
    }

    @Override
    public void onPause(Fragment fragment) {
        pausedForConfigurationChange = fragment.getActivity().isChangingConfigurations();
    }

    public static class Factory {

        private final EventBus eventBus;

        /**
         * The FragmentStateProvider is not consulted: the tracker asks the fragment's activity.
         */
        public Factory(EventBus eventBus, FragmentStateProvider fragmentStateProvider) {
            this.eventBus = eventBus;
        }

        public FragmentTracker create(Screen screen) {
            return new FragmentTracker(eventBus, screen);
        }
    }
}
