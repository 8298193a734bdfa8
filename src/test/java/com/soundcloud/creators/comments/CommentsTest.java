/*
 * Robolectric tests of the comment thread screen: listing comments with authors, bodies,
 * timestamps and coloured @mentions, the shared mention transformation, replying with the @mention
 * drop-down, and the error toast when a reply fails. openThread starts CommentsActivity through
 * its launcher helper, makes its window count as visible and focused, and waits until rows are
 * bound. text() forces a fixed-size measure and layout, so the holder at a position exists before
 * its views are read.
 */
package com.soundcloud.creators.comments;

import static com.soundcloud.creators.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.user.User;
import com.soundcloud.stubs.server.LocalApiServer;
import com.soundcloud.tracking.events.CommentEvent;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.ui.SpanReplacementTransformationMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private LocalApiServer server;
    private CommentsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        TestApp.signIn();
    }

    /** Opens the thread as a feed comment row does and waits until it is listed. */
    private RecyclerView openThread(String commentUrn) throws Exception {
        // A plain Activity acts as the launcher, and CommentsActivity is built from the intent it
        // started, so the URN arrives as it does from a feed row.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        CommentsActivity.startWithUrn(Urn.create(commentUrn), feed);
        activity = Robolectric.buildActivity(CommentsActivity.class, shadowOf(feed).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        // The window manager tells a shown window it is visible; Robolectric doesn't, and a window
        // the app takes for hidden gets no @mention drop-down.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Waits for an adapter with items and for laid-out children, since the thread loads
        // asynchronously.
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.ak_recycler_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static TextView text(RecyclerView list, int position, int id) {
        // Measuring and laying out at 480×800 after the scroll binds the holder for the position,
        // so findViewHolderForAdapterPosition is not null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void threadListsCommentsWithAuthorsBodiesAndHighlightedMentions() throws Exception {
        RecyclerView list = openThread("soundcloud:comments:71");

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each row becomes "author: body", so author, body and order are compared in one list.
            rows.add(text(list, i, R.id.comment_item_user).getText() + ": " + text(list, i, R.id.comment_item_body).getText());
        }
        assertEquals(Arrays.asList("Alice Moss: Love the synths here!",
                "Bob Rivers: @test-user what did you use for the bass?",
                "Test User: @bob an old synth, run through tape",
                "Carla Nunes: Perfect for late drives"), rows);
        // Only the prefix of the timestamp is fixed; the text after the separator is not checked.
        assertTrue(text(list, 0, R.id.comment_item_timestamp).getText().toString().startsWith("at 01:01 · "));

        TextView body = text(list, 1, R.id.comment_item_body);
        // The layout's text is the transformed text, which carries the colour spans; the raw
        // TextView text would not show the mention styling.
        Spanned shown = (Spanned) body.getLayout().getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // In "@test-user what did you use for the bass?" exactly one span must exist, covering the
        // mention and coloured with R.color.mention.
        assertEquals(1, spans.length);
        assertEquals("@test-user", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        assertEquals(activity.getResources().getColor(R.color.mention), spans[0].getForegroundColor());
    }

    @Test
    public void sharedMentionTransformationColoursEveryMention() {
        // The transformation is applied to a plain string with a null view; both mentions must
        // come back as spans in order of appearance.
        Spanned shown = (Spanned) SpanReplacementTransformationMethod.createForMentions(Color.RED)
                .getTransformation("hi @bob and @amy", null);
        List<String> coloured = new ArrayList<>();
        // CharacterStyle matches any character-styling span, so no extra styled range can slip
        // past the check.
        for (CharacterStyle span : shown.getSpans(0, shown.length(), CharacterStyle.class)) {
            coloured.add(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("@bob", "@amy"), coloured);
    }

    @Test
    public void replyMentionsAThreadUserAndIsPostedShownAndTracked() throws Exception {
        List<TrackingEvent> tracked = TestApp.trackedEvents();
        final RecyclerView list = openThread("soundcloud:comments:70");
        final MultiAutoCompleteTextView input = (MultiAutoCompleteTextView) activity.findViewById(R.id.comment_reply_input);
        // The reply box opens pre-filled with "@alice ".
        assertEquals("@alice ", input.getText().toString());

        input.requestFocus();
        input.getText().clear();
        // Typing "@" into the focused, cleared box starts completion; the test waits for the popup
        // before reading the suggestions.
        input.getText().append("@");
        final ListAdapter suggestions = input.getAdapter();
        idleUntil(() -> input.isPopupShowing());
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            offered.add(((User) suggestions.getItem(i)).permalink());
        }
        assertEquals(Arrays.asList("alice", "bob", "carla"), offered);

        ListView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Clicking position 1 of the popup list picks "bob" and replaces the typed "@" with "@bob
        // ".
        popup.performItemClick(null, 1, 1);
        assertEquals("@bob ", input.getText().toString());

        // Counts are taken before sending, so the checks below look only for the one new row and
        // the one new reply on the server.
        final int before = list.getAdapter().getItemCount();
        final int repliesBefore = server.replies().size();
        input.getText().append("thanks!");
        activity.findViewById(R.id.comment_reply_send).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == before + 1);

        List<JsonObject> replies = server.replies();
        assertEquals(repliesBefore + 1, replies.size());
        JsonObject reply = replies.get(replies.size() - 1);
        // The server received the full text, including the mention, as the body, with the opened
        // comment as in_reply_to.
        assertEquals("@bob thanks!", reply.get("body").getAsString());
        assertEquals("soundcloud:comments:70", reply.get("in_reply_to").getAsString());
        assertEquals("@bob thanks!", text(list, before, R.id.comment_item_body).getText().toString());
        // A successful send clears the input.
        assertEquals("", input.getText().toString());
        // The last tracked event must be a CommentEvent for the URN the server gave the new reply.
        CommentEvent event = (CommentEvent) tracked.get(tracked.size() - 1);
        assertEquals(reply.get("urn").getAsString(), event.commentUrn().toString());
    }

    @Test
    public void failedReplyShowsTheErrorToast() throws Exception {
        final RecyclerView list = openThread("soundcloud:comments:75");
        final int before = list.getAdapter().getItemCount();
        // The token is revoked after the thread has loaded, so only the send request is rejected.
        server.revoke(server.tokenFor(TestApp.USER_URN));
        final View send = activity.findViewById(R.id.comment_reply_send);
        send.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(activity.getString(R.string.comment_reply_error_message), ShadowToast.getTextOfLatestToast());
        assertEquals(before, list.getAdapter().getItemCount());
        // After the failure the row count is unchanged and the send button is enabled again, so
        // the user can retry.
        assertTrue(send.isEnabled());
    }
}
