/*
 * Checks that a lifecycle listener bound to an intro page fragment's presenter receives that
 * fragment's callbacks in platform order. It does so over three phases: adding the fragment to a
 * started host, recreating the host, and tearing the host down. A Recorder appends one name per
 * callback to its list. The test clears that list between phases, so each assertion covers only
 * the calls of its own phase.
 */
package com.soundcloud.creators.intro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.DefaultSupportFragmentLightCycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** LightCycle: the intro page's presenter, bound by the fragment's binder, gets the fragment's callbacks in order. */
@RunWith(RobolectricTestRunner.class)
public class IntroPageLightCycleTest {

    @Test
    public void boundPresenterGetsTheFragmentsCallbacksInOrderAndIsBoundOnce() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        IntroPageFragment fragment = IntroPageFragment.create(IntroPage.STATS);
        Recorder recorder = new Recorder();
        // Bound before the transaction, so the very first callback, attach, is already recorded.
        fragment.presenter.bind(recorder);

        // commitNow runs the transaction synchronously, and the host is already resumed by
        // setup(), so the fragment goes from attach to resume before the next assertion.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(Arrays.asList("attach", "create", "viewCreated", "activityCreated", "start", "resume"), recorder.calls);
        // Confirms that the page passed to create, STATS, reached the page's title view.
        assertEquals(host.get().getString(R.string.intro_title_stats),
                ((TextView) fragment.getView().findViewById(R.id.intro_page_title)).getText().toString());

        // a retained fragment is attached again after a configuration change: still one presenter, once
        recorder.calls.clear();
        // The expected list has no create and no destroy, so the fragment instance outlives the
        // recreation. Each name appears only once, so a presenter bound twice would show up as
        // duplicate entries.
        host.recreate();
        assertEquals(Arrays.asList("pause", "stop", "saveInstanceState", "destroyView", "detach",
                "attach", "viewCreated", "activityCreated", "start", "resume"), recorder.calls);

        recorder.calls.clear();
        // Unlike the recreation, a final teardown saves no state and does deliver destroy, between
        // destroyView and detach.
        host.pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "stop", "destroyView", "destroy", "detach"), recorder.calls);
    }

    /**
     * Inherits no-op callbacks and overrides all twelve that the test expects, each appending a
     * fixed name. The list is read and cleared directly by the test.
     */
    private static final class Recorder extends DefaultSupportFragmentLightCycle<Fragment> {
        final List<String> calls = new ArrayList<>();

        @Override public void onAttach(Fragment f, Activity a) { calls.add("attach"); }
        @Override public void onCreate(Fragment f, Bundle b) { calls.add("create"); }
        @Override public void onViewCreated(Fragment f, View v, Bundle b) { calls.add("viewCreated"); }
        @Override public void onActivityCreated(Fragment f, Bundle b) { calls.add("activityCreated"); }
        @Override public void onStart(Fragment f) { calls.add("start"); }
        @Override public void onResume(Fragment f) { calls.add("resume"); }
        @Override public void onPause(Fragment f) { calls.add("pause"); }
        @Override public void onStop(Fragment f) { calls.add("stop"); }
        @Override public void onSaveInstanceState(Fragment f, Bundle b) { calls.add("saveInstanceState"); }
        @Override public void onDestroyView(Fragment f) { calls.add("destroyView"); }
        @Override public void onDestroy(Fragment f) { calls.add("destroy"); }
        @Override public void onDetach(Fragment f) { calls.add("detach"); }
    }
}
