/*
 * Checks the tracks tab of the main screen against the local stub server. It covers row contents,
 * loading of the second page on scroll, opening track detail from a row, and rows served from the
 * HTTP cache once the server is gone. openTracksTab stores the opened activity in main, which the
 * row-tap test reads for the started intent. row() scrolls and waits because rows are laid out
 * asynchronously.
 */
package com.soundcloud.creators.tracks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.stubs.server.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tracks tab of the main screen: the seeded test user's 12 tracks, newest first, 10 a page.
 */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {

    private LocalApiServer server;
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
    public void rowsShowTitleDurationPlayCountAndPrivacy() throws Exception {
        TestApp.signIn();
        RecyclerView list = openTracksTab();

        // Rows 0, 2 and 4 sample the list; only row 2 has its private indicator visible.
        assertRow(row(list, 0), "Night Drive", "3:35", "1,234", View.GONE);
        assertRow(row(list, 2), "Unreleased Sketch", "1:35", "12", View.VISIBLE);
        assertRow(row(list, 4), "Rooftop Session (Live)", "30:34", "15,321", View.GONE);
    }

    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        TestApp.signIn();
        RecyclerView list = openTracksTab();
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());

        // Reaching the last loaded row triggers the next request; 10 + 2 makes 12 rows.
        list.scrollToPosition(9);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("First Upload", text(row(list, 11), R.id.track_item_title));
    }

    @Test
    public void tappingARowOpensItsTrackDetail() throws Exception {
        TestApp.signIn();
        RecyclerView list = openTracksTab();

        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Newest first, so row 1 is track 11.
        assertEquals(Urn.create("soundcloud:tracks:11"), TrackDetailActivity.extractUrnFrom(intent));
    }

    /** Loaded once from a server that then goes away: a new tracks screen gets the rows from the HTTP cache. */
    @Test
    public void offlineTheListShowsWhatTheCacheHolds() throws Exception {
        // A separate server whose URL is kept, so the app can later be pointed at it after it
        // stops.
        LocalApiServer gone = LocalApiServer.start();
        String mobileApiUrl = gone.mobileApiUrl();
        try {
            TestApp.signIn(gone, TestApp.EMAIL, TestApp.PASSWORD);
            openTracksTab();
        } finally {
            gone.stop();
        }
        server.pointAppHere();
        // Points the app at the stopped server, so a request there fails and the rows must come
        // from the cache filled by the first openTracksTab.
        System.setProperty(BackendModule.MOBILE_API_URL_PROPERTY, mobileApiUrl);

        RecyclerView list = openTracksTab();
        assertEquals(10, list.getAdapter().getItemCount());
        assertRow(row(list, 0), "Night Drive", "3:35", "1,234", View.GONE);
    }

    /** A new main screen with the tracks tab selected, once it shows rows. */
    private RecyclerView openTracksTab() throws Exception {
        main = TestApp.openTab(R.string.tracks_title);
        // Looked up inside the tracks refresh layout, which limits the recycler view id to this
        // tab.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.tracks_refresh_layout).findViewById(R.id.ak_recycler_view);
        TestApp.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // Scrolling takes effect on a later layout pass; the view holder exists only after that.
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(View row, String title, String duration, String plays, int privateIndicator) {
        assertEquals("Test User", text(row, R.id.track_item_user));
        assertEquals(title, text(row, R.id.track_item_title));
        assertEquals(duration, text(row, R.id.track_item_duration));
        assertEquals(plays, text(row, R.id.track_item_playback_count));
        // Expects View.GONE for public tracks and View.VISIBLE for private ones.
        assertEquals(privateIndicator, row.findViewById(R.id.track_item_private_indicator).getVisibility());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
