/*
 * Robolectric tests of the activities tab on MainActivity: row content for each kind of activity,
 * the first load of 50 items and the next page on scroll, pull-to-refresh, a reload on resume
 * after five minutes, the empty and error views, and where rows and avatars lead. Helpers start
 * MainActivity, find the list and empty view inside the refresh layout, bring rows into view, and
 * count feed requests in the server log after a given index. tearDown calls server.pointAppHere
 * after every test.
 */
package com.soundcloud.creators.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.comments.CommentsActivity;
import com.soundcloud.creators.userpreview.UserPreviewActivity;
import com.soundcloud.stubs.server.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The activities tab of the main screen, for the seeded test user (51 activities, newest first)
 * unless a test signs in someone else.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedTest {

    private LocalApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestApp.server();
    }

    @After
    public void tearDown() {
        server.pointAppHere();
    }

    @Test
    public void rowsShowActorActionAndTitleOfEachKind() throws Exception {
        TestApp.signIn();
        // loadedFeed returns only once the list has at least one child, so rows can then be
        // scrolled to and checked.
        RecyclerView list = loadedFeed();

        // A null title or comment means the view must be hidden, because text() returns null for
        // any view that is not VISIBLE.
        assertRow(list, 0, "Dmitri Volkov", R.string.activity_feed_action_follow, null, null);
        assertRow(list, 1, "Bob Rivers", R.string.activity_feed_action_comment, "Ground Floor",
                "Thanks @test-user for the feedback");
        assertRow(list, 3, "Carla Nunes", R.string.activity_feed_action_comment, "Night Drive", "Perfect for late drives");
        assertRow(list, 4, "Carla Nunes", R.string.activity_feed_action_like, "Night Drive", null);
        assertRow(list, 8, "Alice Moss", R.string.activity_feed_action_repost, "Night Drive", null);
        assertRow(list, 13, "Bob Rivers", R.string.activity_feed_action_repost, "Demos 2016", null);
        assertRow(list, 14, "Alice Moss", R.string.activity_feed_action_like, "Demos 2016", null);
    }

    @Test
    public void firstLoadGathersFiftyItemsThenScrollingLoadsTheNextPage() throws Exception {
        TestApp.signIn();
        int before = server.requests().size();
        RecyclerView list = loadedFeed();

        // Gathering the first 50 items takes five feed requests; `before` is taken after sign-in
        // so those requests are the only ones counted.
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(5, feedRequestsSince(before));

        // Scrolling to the last loaded row, position 49, triggers the next page, which brings the
        // total to all 51 seeded activities with one more request.
        list.scrollToPosition(49);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 51);
        assertEquals(6, feedRequestsSince(before));
    }

    @Test
    public void pullToRefreshLoadsTheFeedAgainInPlaceOfTheOldRows() throws Exception {
        TestApp.signIn();
        RecyclerView list = loadedFeed();
        SwipeRefreshLayout layout = (SwipeRefreshLayout) main.findViewById(R.id.activity_feed_refresh_layout);
        // The index is read after the first load, so only requests made by the refresh are
        // counted.
        int before = server.requests().size();

        TestApp.pull(layout);
        // Waits for both the five refresh requests and the end of the refresh indicator, so the
        // item count is read after the new rows have replaced the old ones.
        TestApp.idleUntil(() -> feedRequestsSince(before) == 5 && !layout.isRefreshing());
        assertEquals(50, list.getAdapter().getItemCount());
    }

    @Test
    public void aFeedOlderThanFiveMinutesIsLoadedAgainOnResume() throws Exception {
        TestApp.signIn();
        loadedFeed();
        int before = server.requests().size();

        controller.pause();
        // Advancing the main looper's clock by six minutes while paused makes the loaded feed
        // older than five minutes when resume runs.
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        controller.resume();
        // No assert follows; the test's check is this wait for five new feed requests.
        TestApp.idleUntil(() -> feedRequestsSince(before) == 5);
    }

    @Test
    public void emptyViewWhenThereIsNoActivity() throws Exception {
        // This user has no activity, so the feed loads empty and the empty view shows its
        // no-activity message.
        TestApp.signIn(server, "dmitri@mail.example", "dmitri-secret");
        startMain();
        View empty = emptyView();
        TestApp.idleUntil(empty::isShown);

        assertEquals(main.getString(R.string.activity_feed_empty_message), text(empty, R.id.empty_view_message));
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void errorViewWhenTheRequestFails() throws Exception {
        TestApp.signIn();
        // Set before MainActivity starts, so the feed request goes to port 1 on the loopback
        // address, where no server is expected to answer, and the empty view shows the generic
        // error.
        System.setProperty(BackendModule.MOBILE_API_URL_PROPERTY, "http://127.0.0.1:1/mobile");
        startMain();
        View empty = emptyView();
        TestApp.idleUntil(empty::isShown);

        assertEquals(main.getString(R.string.track_detail_generic_error_message), text(empty, R.id.empty_view_message));
    }

    @Test
    public void commentRowsOpenTheThreadOtherRowsAndAvatarsTheActor() throws Exception {
        TestApp.signIn();
        RecyclerView list = loadedFeed();

        row(list, 3).performClick();
        // Rows 3 and 1 are comment rows and open CommentsActivity with the comment's URN; row 0
        // and the avatar on row 8 open UserPreviewActivity with the actor's URN.
        assertOpened(CommentsActivity.class, "com.soundcloud.creators.COMMENT_URN", "soundcloud:comments:73");
        row(list, 1).performClick();
        assertOpened(CommentsActivity.class, "com.soundcloud.creators.COMMENT_URN", "soundcloud:comments:77");
        row(list, 0).performClick();
        assertOpened(UserPreviewActivity.class, "com.soundcloud.creators.USER_URN", "soundcloud:users:5");
        row(list, 8).findViewById(R.id.activity_feed_item_avatar).performClick();
        assertOpened(UserPreviewActivity.class, "com.soundcloud.creators.USER_URN", "soundcloud:users:2");
    }

    private void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private RecyclerView list() {
        // The recycler view is looked up inside the refresh layout.
        return (RecyclerView) main.findViewById(R.id.activity_feed_refresh_layout).findViewById(R.id.ak_recycler_view);
    }

    private View emptyView() {
        return main.findViewById(R.id.activity_feed_refresh_layout).findViewById(android.R.id.empty);
    }

    private RecyclerView loadedFeed() throws Exception {
        startMain();
        RecyclerView list = list();
        TestApp.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertRow(RecyclerView list, int position, String actor, int action, String title, String comment)
            throws Exception {
        View row = row(list, position);
        assertEquals(actor, text(row, R.id.user));
        assertEquals(main.getString(action), text(row, R.id.action));
        assertEquals(title, text(row, R.id.activity_feed_item_title));
        assertEquals(comment, text(row, R.id.activity_feed_item_comment));
    }

    /** The text of a shown TextView, null for a hidden one. */
    private static String text(View parent, int id) {
        TextView view = (TextView) parent.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void assertOpened(Class<?> activity, String extra, String urn) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(urn, intent.getStringExtra(extra));
    }

    /**
     * `index` is an earlier server.requests().size(); only entries from there on that start with
     * the activities GET are counted.
     */
    private int feedRequestsSince(int index) {
        int count = 0;
        for (String request : server.requests().subList(index, server.requests().size())) {
            count += request.startsWith("GET /mobile/activities") ? 1 : 0;
        }
        return count;
    }
}
