/*
 * Opens the track detail screen for seeded tracks of the test user the way a track row does, and
 * checks what it shows. The tests cover the fields and stats, description visibility, the share
 * intent with its tracking event, and the error view for a track the server lacks. setUp signs in
 * before each test. open() starts the screen from a plain host's intent and waits for loading to
 * end, and text() also asserts that the view is shown.
 */
package com.soundcloud.creators.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.ShareEvent;
import com.soundcloud.tracking.events.TrackingEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.List;

/**
 * The track detail screen for tracks of the seeded test user.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackDetailTest {

    @Before
    public void setUp() throws Exception {
        TestApp.signIn();
    }

    @Test
    public void showsTheTrackAndItsStatsFromTheServerWithItsTitleInTheTitleBar() throws Exception {
        // Every expected literal below is track 10's data in the server seed.
        TrackDetailActivity activity = open("soundcloud:tracks:10");

        assertEquals("Night Drive", text(activity, R.id.track_item_title));
        assertEquals("Test User", text(activity, R.id.track_item_user));
        // A duration as minutes:seconds, for example 215 seconds gives "3:35".
        assertEquals("3:35", text(activity, R.id.track_item_duration));
        // The relative span is computed the same way when the assertion runs, so the result does
        // not depend on the current date.
        assertEquals(activity.getString(R.string.track_detail_posted_template,
                DateUtils.getRelativeTimeSpanString(Instant.parse("2016-03-01T12:34:56Z").toEpochMilli())),
                text(activity, R.id.track_detail_actions_created));
        assertEquals("Recorded in one take.", text(activity, R.id.track_detail_description_body));
        assertEquals("#Electronic #synth #night", text(activity, R.id.track_detail_description_tags));
        // Counts use grouping and plural text: 1234 gives "1,234 plays".
        assertEquals("1,234 plays", text(activity, R.id.stats_counter_plays));
        assertEquals("87 likes", text(activity, R.id.stats_counter_likes));
        assertEquals("12 reposts", text(activity, R.id.stats_counter_reposts));
        assertEquals("4 comments", text(activity, R.id.stats_counter_comments));
        assertEquals("30 downloads", text(activity, R.id.stats_counter_downloads));
        assertEquals("Night Drive", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void descriptionSectionShowsOnlyWhatTheTrackHas() throws Exception {
        // Track 11 has tags but no body: the body view is gone while the tags show.
        TrackDetailActivity tagsOnly = open("soundcloud:tracks:11");
        assertEquals(View.GONE, tagsOnly.findViewById(R.id.track_detail_description_body).getVisibility());
        assertEquals("#Ambient #piano", text(tagsOnly, R.id.track_detail_description_tags));

        // Track 12 has neither, so the whole description section is gone.
        TrackDetailActivity neither = open("soundcloud:tracks:12");
        assertEquals(View.GONE, neither.findViewById(R.id.track_detail_description).getVisibility());
    }

    @Test
    public void shareSendsThePermalinkAndTracksAShareEvent() throws Exception {
        TrackDetailActivity activity = open("soundcloud:tracks:10");
        // The last element is read after the click, so the share event must be the most recent
        // tracked event.
        List<TrackingEvent> events = TestApp.trackedEvents();

        activity.findViewById(R.id.track_detail_actions_share).performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://creators.example/test-user/night-drive", share.getStringExtra(Intent.EXTRA_TEXT));
        ShareEvent event = (ShareEvent) events.get(events.size() - 1);
        assertEquals(Screen.TRACK_DETAILS, event.screen());
        assertEquals(Urn.create("soundcloud:tracks:10"), event.sharedEntity());
    }

    @Test
    public void aTrackTheServerDoesNotHaveShowsTheErrorView() throws Exception {
        // No track 99 exists on the server, so its request fails.
        TrackDetailActivity activity = open("soundcloud:tracks:99");

        assertEquals(activity.getString(R.string.track_detail_generic_error_message),
                text(activity, R.id.empty_view_message));
        // Both the content and the loading view are gone; only the error view remains.
        assertEquals(View.GONE, activity.findViewById(R.id.track_detail_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.track_detail_loading).getVisibility());
    }

    /** The screen as a track row opens it, once it has left the loading state. */
    private static TrackDetailActivity open(String urn) throws Exception {
        // A plain host activity receives the start, so the intent is exactly what startWithUrn
        // builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrackDetailActivity.startWithUrn(Urn.create(urn), host);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View loading = activity.findViewById(R.id.track_detail_loading);
        // The loading view disappears on success and on error alike, so this also serves the error
        // test.
        TestApp.idleUntil(() -> !loading.isShown());
        return activity;
    }

    private static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // A hidden view with leftover text fails here instead of passing.
        assertTrue(view.isShown());
        return view.getText().toString();
    }
}
