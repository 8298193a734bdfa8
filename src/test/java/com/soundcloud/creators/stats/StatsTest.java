/*
 * Checks the stats tab against the local stub server. It covers counters that match what the
 * server itself returns, the error view on a failed request, one extra request per
 * pull-to-refresh, a user without tracks, and rotation reusing loaded stats. setUp takes TestApp's
 * shared server, and tearDown calls pointAppHere on it after every test; one test changes the
 * mobile API URL system property. Loading is asynchronous, so each test waits with idleUntil
 * before asserting.
 */
package com.soundcloud.creators.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.stubs.server.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
    }

    @After
    public void tearDown() {
        server.pointAppHere();
    }

    @Test
    public void statsTabShowsTheCountsTheServerComputes() throws Exception {
        TestApp.signIn();
        MainActivity activity = TestApp.openTab(R.string.stats_title);
        // Stats load asynchronously; the counters are only read once the content view is shown.
        TestApp.idleUntil(() -> activity.findViewById(R.id.stats_content).isShown());

        // The expected values come from a direct request to the server, not from literals, so a
        // change in the seed data does not break the test.
        JsonObject stats = serverStats();
        assertCounter(activity, R.id.stats_counter_plays, R.plurals.stats_plays, stats, "playback_count");
        assertCounter(activity, R.id.stats_counter_likes, R.plurals.stats_likes, stats, "like_count");
        assertCounter(activity, R.id.stats_counter_reposts, R.plurals.stats_reposts, stats, "repost_count");
        assertCounter(activity, R.id.stats_counter_comments, R.plurals.stats_comments, stats, "comment_count");
        assertCounter(activity, R.id.stats_counter_downloads, R.plurals.stats_downloads, stats, "download_count");
        assertEquals(stats.getAsJsonObject("most_popular_track").get("title").getAsString(),
                text(activity, R.id.stats_summary_most_popular_title));
    }

    @Test
    public void failedRequestShowsTheErrorView() throws Exception {
        TestApp.signIn();
        // Set after sign-in and before the tab opens, so only the stats request goes to an address
        // where no server is expected to listen.
        System.setProperty(BackendModule.MOBILE_API_URL_PROPERTY, "http://127.0.0.1:1/mobile");
        MainActivity activity = TestApp.openTab(R.string.stats_title);
        TestApp.idleUntil(() -> activity.findViewById(R.id.stats_empty).isShown());

        TextView message = (TextView) activity.findViewById(R.id.stats_empty).findViewById(R.id.empty_view_message);
        assertEquals(activity.getString(R.string.stats_error_message), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.stats_content).getVisibility());
        // The refresh spinner must also stop when the request fails.
        assertFalse(refreshLayout(activity).isRefreshing());
    }

    @Test
    public void pullToRefreshSendsANewRequest() throws Exception {
        TestApp.signIn();
        MainActivity activity = TestApp.openTab(R.string.stats_title);
        SwipeRefreshLayout refreshLayout = refreshLayout(activity);
        // Waits for the spinner to stop as well, so the initial load is finished before requests
        // are counted.
        TestApp.idleUntil(() -> activity.findViewById(R.id.stats_content).isShown() && !refreshLayout.isRefreshing());
        int before = statsRequests();

        // What the layout calls once a pull has gone far enough (its spinner animation does not run here).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        assertTrue(refreshLayout.isRefreshing());
        // Exactly one more stats request, with before + 1, and then the spinner stops.
        TestApp.idleUntil(() -> statsRequests() == before + 1 && !refreshLayout.isRefreshing());
        assertTrue(activity.findViewById(R.id.stats_content).isShown());
    }

    @Test
    public void aUserWithoutTracksHasNoMostPopularTrack() throws Exception {
        // Signs in as a different seeded account, one that has no tracks.
        TestApp.signIn(server, "dmitri@mail.example", "dmitri-secret");
        MainActivity activity = TestApp.openTab(R.string.stats_title);
        TestApp.idleUntil(() -> activity.findViewById(R.id.stats_content).isShown());

        // With a count of 0, the plural form for zero is chosen and the number is formatted as
        // "0".
        assertEquals(activity.getResources().getQuantityString(R.plurals.stats_plays, 0, "0"),
                text(activity, R.id.stats_counter_plays));
        assertEquals(View.GONE, activity.findViewById(R.id.stats_summary_most_popular).getVisibility());
    }

    @Test
    public void loadedStatsSurviveRotationWithoutANewRequest() throws Exception {
        TestApp.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.selectTab(controller.get(), R.string.stats_title);
        TestApp.idleUntil(() -> controller.get().findViewById(R.id.stats_content).isShown());
        int before = statsRequests();

        controller.recreate();
        // Lets the recreated activity and its fragments finish setting up; the stats tab is then
        // selected on the new instance.
        ShadowLooper.idleMainLooper();
        TestApp.selectTab(controller.get(), R.string.stats_title);
        assertTrue(controller.get().findViewById(R.id.stats_content).isShown());
        // An unchanged count shows that the stats came back without a request.
        assertEquals(before, statsRequests());
    }

    private static SwipeRefreshLayout refreshLayout(MainActivity activity) {
        return (SwipeRefreshLayout) activity.findViewById(R.id.stats_refresh_layout);
    }

    /**
     * Counts request lines that start with the stats path, whatever query string follows.
     */
    private int statsRequests() {
        int count = 0;
        for (String request : server.requests()) {
            if (request.startsWith("GET /mobile/stats")) {
                count++;
            }
        }
        return count;
    }

    /** The server's own answer for the signed-in user. */
    private JsonObject serverStats() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.mobileApiUrl() + "/stats").openConnection();
        // The server issues the token for TestApp.USER_URN, so the answer belongs to that user.
        connection.setRequestProperty("Authorization", "OAuth " + server.tokenFor(TestApp.USER_URN));
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Reads the field as an int, formats it with the default locale's NumberFormat and picks the
     * plural form by the count. For example, 1234 becomes "1,234 plays" in a locale that groups by
     * comma.
     */
    private static void assertCounter(MainActivity activity, int viewId, int pluralsId, JsonObject stats, String field) {
        int count = stats.get(field).getAsInt();
        assertEquals(activity.getResources().getQuantityString(pluralsId, count, NumberFormat.getInstance().format(count)),
                text(activity, viewId));
    }

    /**
     * Unlike the helper in the track detail test, this one does not check that the view is shown.
     */
    private static String text(MainActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
