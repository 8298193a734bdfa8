/*
 * Tests of the user preview screen under Robolectric, run against the local API server while
 * signed in. open passes a user to UserPreviewActivity.showUser from a bare host activity, then
 * builds the preview from the intent that call started, and waits until the follow icon is
 * visible. find, text and followState all read the activity that open stores, so each test calls
 * open first. The tests cover the profile fields shown, the listen deep link and its tracking
 * event, how a missing location or description is shown, following and unfollowing kept in step
 * with the server and with tracking, and the toast on a failed follow.
 */
package com.soundcloud.creators.userpreview;

import static com.soundcloud.creators.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.user.User;
import com.soundcloud.stubs.server.LocalApiServer;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.FollowEvent;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.tracking.events.UserDeeplinkEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserPreviewTest {

    private LocalApiServer server;
    /**
     * Events recorded by TestApp; tests take the last element as the event the latest action
     * tracked.
     */
    private List<TrackingEvent> tracked;
    /**
     * Null until open runs.
     */
    private UserPreviewActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        TestApp.signIn();
        tracked = TestApp.trackedEvents();
    }

    /** Opens the preview as a feed avatar does and waits until the follow state is shown. */
    private void open(String userUrn) throws Exception {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        UserPreviewActivity.showUser(User.create(Urn.create(userUrn), "name", "permalink"), feed);
        // The preview is built from the recorded intent, so it receives exactly the extras that
        // showUser put there.
        activity = Robolectric.buildActivity(UserPreviewActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        // The follow state arrives after the activity is set up, so assertions made before the
        // icon is visible could read a screen that has not loaded yet.
        idleUntil(() -> find(R.id.user_preview_following_icon).getVisibility() == View.VISIBLE);
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /**
     * The content description is compared with the two string resources that followStateText picks
     * between.
     */
    private String followState() {
        return find(R.id.user_preview_following_icon).getContentDescription().toString();
    }

    private String followStateText(boolean followed) {
        return activity.getString(followed ? R.string.user_preview_followed_content_description
                : R.string.user_preview_unfollowed_content_description);
    }

    @Test
    public void previewShowsTheUserAndListenOpensTheirPage() throws Exception {
        open("soundcloud:users:2");

        assertEquals("Alice Moss", activity.getSupportActionBar().getTitle());
        assertEquals("Alice Moss", text(R.id.user_profile_username));
        assertEquals("London, United Kingdom", text(R.id.user_profile_location));
        assertEquals("2", text(R.id.user_profile_follower_count));
        assertEquals("2", text(R.id.user_profile_track_count));
        assertEquals("Singer and songwriter.", text(R.id.user_preview_description));
        assertEquals(View.VISIBLE, find(R.id.user_preview_content_root).getVisibility());
        assertEquals(View.GONE, find(R.id.user_preview_loading).getVisibility());

        // The shadow captures the ACTION_VIEW intent, so the URL is checked without a browser.
        find(R.id.user_preview_listen).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://creators.example/alice", view.getDataString());
        // The cast throws if any event other than the deep-link event was tracked last.
        UserDeeplinkEvent event = (UserDeeplinkEvent) tracked.get(tracked.size() - 1);
        assertEquals(Urn.create("soundcloud:users:2"), event.userUrn());
        assertEquals(Screen.USER_PROFILE, event.screen());
    }

    @Test
    public void userWithoutPlaceOrDescriptionShowsNeither() throws Exception {
        open("soundcloud:users:3");

        assertEquals("Bob Rivers", text(R.id.user_profile_username));
        // A missing location gives an empty text, while a missing description hides the whole
        // view.
        assertEquals("", text(R.id.user_profile_location));
        assertEquals(View.GONE, find(R.id.user_preview_description).getVisibility());
    }

    @Test
    public void followAndUnfollowChangeTheButtonTheServerAndAreTracked() throws Exception {
        final String dmitri = "soundcloud:users:5";
        open(dmitri);
        // before is read from the server, so the test does not rely on the seeded follow state.
        // The loop flips it and then restores it: if before is false, the first click follows and
        // the second unfollows, leaving the server as it was found.
        final boolean before = server.followings(TestApp.USER_URN).contains(dmitri);
        assertEquals(followStateText(before), followState());

        for (boolean following : new boolean[] {!before, before}) {
            find(R.id.user_preview_following).performClick();
            // Each click's result is awaited on the same signal that open uses.
            idleUntil(() -> find(R.id.user_preview_following_icon).getVisibility() == View.VISIBLE);

            assertEquals(followStateText(following), followState());
            assertEquals(following, server.followings(TestApp.USER_URN).contains(dmitri));
            FollowEvent event = (FollowEvent) tracked.get(tracked.size() - 1);
            assertEquals(Urn.create(dmitri), event.userUrn());
            assertEquals(following, event.isFollowing());
        }
    }

    @Test
    public void failedFollowKeepsTheOldStateAndShowsTheErrorToast() throws Exception {
        // The server refuses a follow of oneself.
        open(TestApp.USER_URN);
        find(R.id.user_preview_following).performClick();
        // A failed follow changes no state, so the shown toast is the signal to wait on.
        idleUntil(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(activity.getString(R.string.user_preview_following_error_message), ShadowToast.getTextOfLatestToast());
        assertEquals(followStateText(false), followState());
        // The button is enabled again after the failure, so the user can retry.
        assertTrue(find(R.id.user_preview_following).isEnabled());
        assertFalse(server.followings(TestApp.USER_URN).contains(TestApp.USER_URN));
    }
}
