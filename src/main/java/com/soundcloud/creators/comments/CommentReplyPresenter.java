/*
 * Runs the reply bar under the comments screen. CommentThreadPresenter feeds it the loaded thread
 * and each reply target through CommentThreadListener. From those it builds @mention suggestions
 * and prefills the input. On send it posts through CommentReplyOperations, shows progress, and
 * reports the accepted comment back through CommentReplyListener. replyTarget, prefilledText and
 * pendingReply outlive onDestroyView, while the view fields are cleared there. This lets a
 * recreated view redraw the target and rejoin a request still running.
 */
package com.soundcloud.creators.comments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.R;
import com.soundcloud.creators.user.User;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.DefaultSupportFragmentLightCycle;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.CommentEvent;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.ui.Toaster;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Drives the reply bar: whom a reply goes to, @mention completion from the thread's users, and
 * sending. A reply in flight is kept in pendingReply, so a recreated view rejoins it, as
 * UserFollowingPresenter does with a follow toggle.
 */
class CommentReplyPresenter extends DefaultSupportFragmentLightCycle<Fragment> implements CommentThreadListener {

    /**
     * An empty stream means no reply is in flight.
     */
    static final Observable<Comment> NO_REPLY = Observable.empty();

    private final CommentReplyOperations operations;
    private final ExecutionStrategy<Comment> executionStrategy;
    private final Toaster toaster;
    private final CommentingUsersAdapter commentingUsersAdapter;
    private final UserSessionProvider sessionProvider;
    private final EventBus eventBus;

    /**
     * Must be set before a reply succeeds, because onNext calls it without a null check.
     */
    private CommentReplyListener listener;
    private Reply replyTarget;
    /**
     * The exact text the presenter last wrote into the input. Input still equal to it counts as
     * untouched, so a new target may overwrite it.
     */
    private String prefilledText = "";
    /**
     * Replaced by a cached stream on send, and reset when that stream completes or fails.
     */
    Observable<Comment> pendingReply = NO_REPLY;
    /**
     * Starts already unsubscribed, so the first unsubscribe in subscribe or onDestroyView does
     * nothing.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    private MultiAutoCompleteTextView inputView;
    private TextView targetView;
    private View sendView;
    private View progressView;

    CommentReplyPresenter(CommentReplyOperations operations,
                          ExecutionStrategy<Comment> executionStrategy,
                          Toaster toaster,
                          CommentingUsersAdapter commentingUsersAdapter,
                          UserSessionProvider sessionProvider,
                          EventBus eventBus) {
        this.operations = Preconditions.checkNotNull(operations);
        this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
        this.toaster = Preconditions.checkNotNull(toaster);
        this.commentingUsersAdapter = Preconditions.checkNotNull(commentingUsersAdapter);
        this.sessionProvider = Preconditions.checkNotNull(sessionProvider);
        this.eventBus = Preconditions.checkNotNull(eventBus);
    }

    void setListener(CommentReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(Fragment fragment, View rootView, Bundle savedInstanceState) {
        super.onViewCreated(fragment, rootView, savedInstanceState);
        inputView = (MultiAutoCompleteTextView) rootView.findViewById(R.id.comment_reply_input);
        targetView = (TextView) rootView.findViewById(R.id.comment_reply_target);
        sendView = rootView.findViewById(R.id.comment_reply_send);
        progressView = rootView.findViewById(R.id.comment_reply_progress);

        // The tokenizer decides which stretch of text is sent to the adapter's filter as the
        // mention being typed.
        inputView.setTokenizer(new MentionTokenizer());
        inputView.setAdapter(commentingUsersAdapter);
        // The token holds the '@', so a lone '@' already lists everyone in the thread.
        inputView.setThreshold(1);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReply();
            }
        });
        // The target is drawn first, then the renderer attaches. With NO_REPLY, onStart and
        // onCompleted run at once, which leaves input and send enabled. With a request still in
        // flight, the cached stream disables them until it ends.
        showReplyTarget();
        subscribe(pendingReply);
    }

    @Override
    public void onThreadLoaded(CommentThread thread) {
        // The session urn is compared against the string form of each comment author's urn.
        final String sessionUserUrn = sessionProvider.getUserSession().urn();
        // A LinkedHashSet drops repeat authors and keeps first-appearance order. For comments by
        // A, B, A and the session user, the suggestions are [A, B].
        final Set<User> users = new LinkedHashSet<>();
        for (Comment comment : thread.comments()) {
            if (!comment.user().urn().toString().equals(sessionUserUrn)) {
                users.add(comment.user());
            }
        }
        commentingUsersAdapter.setUsers(users);
    }

    @Override
    public void onReplyTargetChanged(Reply reply) {
        replyTarget = reply;
        // Without a view only the target is stored. onViewCreated draws it later.
        if (inputView != null) {
            showReplyTarget();
        }
    }

    /**
     * Names the target, and puts an @mention of its author into the input unless the user has
     * typed something of their own there. Nobody is mentioned in a reply to oneself.
     */
    private void showReplyTarget() {
        if (replyTarget == null) {
            targetView.setVisibility(View.GONE);
            return;
        }
        final User author = replyTarget.comment().user();
        targetView.setVisibility(View.VISIBLE);
        targetView.setText(targetView.getResources().getString(R.string.comment_reply_target_template, author.name(), replyTarget.trackTitle()));

        final String text = inputView.getText().toString();
        // Example: the input holds the prefilled "@ann " and the target changes to bob's comment,
        // so it becomes "@bob ". If the user typed "@ann thanks", the text is kept.
        if (text.trim().isEmpty() || text.equals(prefilledText)) {
            final boolean toSelf = author.urn().toString().equals(sessionProvider.getUserSession().urn());
            // A reply to one's own comment prefills nothing, so the input is emptied and any empty
            // input keeps counting as untouched.
            prefilledText = toSelf ? "" : "@" + author.permalink() + " ";
            inputView.setText(prefilledText);
            // Puts the cursor after the mention so typing continues the reply.
            inputView.setSelection(prefilledText.length());
        }
    }

    private void sendReply() {
        // The trimmed text is what gets posted. Nothing is sent without a target or with blank
        // input.
        final String text = inputView.getText().toString().trim();
        if (replyTarget == null || text.isEmpty()) {
            return;
        }
        // cache() keeps the result for a view that is recreated while the request runs.
        pendingReply = operations.reply(replyTarget.comment().urn(), text)
                .compose(executionStrategy)
                .cache();
        // The execution strategy is applied before cache(), so the request runs once and later
        // subscribers only replay its result.
        subscribe(pendingReply);
    }

    private void subscribe(Observable<Comment> reply) {
        // Dropping the previous renderer keeps two subscribers from toggling the same views.
        subscription.unsubscribe();
        subscription = reply
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        pendingReply = NO_REPLY;
                    }
                })
                .subscribe(new ReplyRenderer());
    }

    @Override
    public void onDestroyView(Fragment fragment) {
        // Unsubscribe comes before the views are cleared, so a late result cannot reach null
        // views. pendingReply is left alone on purpose.
        subscription.unsubscribe();
        inputView = null;
        targetView = null;
        sendView = null;
        progressView = null;
        super.onDestroyView(fragment);
    }

    /**
     * Shows progress while a reply is sent; input and send stay disabled until it ends.
     */
    private class ReplyRenderer extends DefaultSubscriber<Comment> {

        @Override
        public void onStart() {
            showSending(true);
        }

        @Override
        public void onNext(Comment reply) {
            // The prefill is reset along with the input, so the next target change may write its
            // mention again.
            prefilledText = "";
            inputView.setText(prefilledText);
            // The tracking event goes out before the listener appends the reply to the list.
            eventBus.publish(TrackingEvent.QUEUE, CommentEvent.create(Screen.COMMENTS, reply.urn()));
            listener.onReplyPosted(reply);
        }

        @Override
        public void onCompleted() {
            showSending(false);
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            // Input and send are enabled again and the typed text stays, so the user can try once
            // more.
            showSending(false);
            toaster.shortToast(R.string.comment_reply_error_message);
        }

        private void showSending(boolean sending) {
            inputView.setEnabled(!sending);
            sendView.setEnabled(!sending);
            // INVISIBLE keeps the send button's space in the layout while the progress view takes
            // its turn.
            sendView.setVisibility(sending ? View.INVISIBLE : View.VISIBLE);
            progressView.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
    }
}
