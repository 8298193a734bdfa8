/*
 * Loads and lists the comment thread for the urn in the fragment arguments, starting in onCreate.
 * Each loaded thread is passed to the listener, then a reply target is chosen from it. A tapped
 * comment sets the target and is remembered by urn across reloads. A posted reply is appended
 * locally until the next load returns it. The listener must be set before the first load emits,
 * since it is called without a null check.
 */
package com.soundcloud.creators.comments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.model.Urn;
import com.soundcloud.android.presentation.CollectionBinding;
import com.soundcloud.android.presentation.EmptyViewStatusBinder;
import com.soundcloud.android.presentation.RecyclerViewPresenter;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.R;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.tracking.FragmentTracker;

import rx.functions.Action1;

import java.util.Collections;

/**
 * Lists the comments of the thread the screen was opened for. Each load tells the listener the
 * thread and whom a reply goes to: at first the comment the screen was opened for, later the
 * comment last tapped, as long as the thread still holds it.
 */
class CommentThreadPresenter extends RecyclerViewPresenter<Comment> implements CommentReplyListener {

    private final CommentThreadOperations operations;
    private final CommentsAdapter adapter;
    private final ExecutionStrategy<CommentThread> executionStrategy;
    private final FragmentTracker fragmentTracker;

    private CommentThreadListener listener;
    /**
     * The urn the screen was opened for. Every load, including refreshes, asks for the thread that
     * holds it.
     */
    private Urn commentUrn;
    /**
     * Starts equal to commentUrn and changes on each tap. A reload uses it to pick the same
     * comment again.
     */
    private Urn replyTargetUrn;
    /**
     * The thread from the last load. A tap reads the track's title and urn from it.
     */
    private CommentThread thread;

    CommentThreadPresenter(SwipeRefreshAttacher swipeRefreshAttacher,
                           CommentThreadOperations operations,
                           CommentsAdapter adapter,
                           EmptyViewStatusBinder emptyViewStatusBinder,
                           ExecutionStrategy<CommentThread> executionStrategy,
                           FragmentTracker fragmentTracker) {
        super(emptyViewStatusBinder, swipeRefreshAttacher, RecyclerViewPresenter.Options.custom().useItemClickListener().build());
        this.operations = operations;
        this.adapter = adapter;
        this.executionStrategy = executionStrategy;
        this.fragmentTracker = fragmentTracker;
        bind(fragmentTracker);
    }

    void setListener(CommentThreadListener listener) {
        this.listener = listener;
    }

    /**
     * Loading starts before the view exists.
     */
    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        // Set before the binding is built, since onBuildBinding reads commentUrn for the request.
        commentUrn = CommentsFragment.extractUrnFrom(fragment.getArguments());
        replyTargetUrn = commentUrn;
        fragmentTracker.setRelatedEntityUrn(commentUrn);
        super.onCreate(fragment, bundle);
        getBinding().connect();
    }

    @Override
    protected CollectionBinding<Comment> onBuildBinding(Bundle fragmentArguments) {
        // doOnNext runs before the binding receives the thread, so the listener hears of it before
        // the list shows it.
        return CollectionBinding
                .from(operations.commentThread(commentUrn)
                        .compose(executionStrategy)
                        .doOnNext(new Action1<CommentThread>() {
                            @Override
                            public void call(CommentThread loaded) {
                                onThreadLoaded(loaded);
                            }
                        }))
                .withAdapter(adapter)
                .build();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        getEmptyView().setImage(R.drawable.empty_comments);
        getEmptyView().setMessageText(R.string.comments_empty_message);
    }

    @Override
    protected void onItemClicked(View itemView, int position) {
        final Comment comment = adapter.getItem(position);
        replyTargetUrn = comment.urn();
        // Passes the track title and urn from the last loaded thread, together with the tapped
        // comment.
        listener.onReplyTargetChanged(Reply.create(comment, thread.trackTitle(), thread.trackUrn()));
    }

    /**
     * Shows the reply at the end of the list at once; the next load brings it from the server.
     */
    @Override
    public void onReplyPosted(Comment reply) {
        // The reply goes into the adapter only, not into the stored thread. The next load brings
        // the server's copy instead.
        adapter.addItems(Collections.singletonList(reply));
        if (getRecyclerView() != null) {
            // Scrolls to the last index; with 5 items that is position 4. Skipped when no view
            // exists.
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void onThreadLoaded(CommentThread loaded) {
        thread = loaded;
        listener.onThreadLoaded(loaded);
        // An empty thread leaves the listener's current target unchanged, because replyTarget
        // would fail on an empty list.
        if (!loaded.comments().isEmpty()) {
            listener.onReplyTargetChanged(Reply.create(replyTarget(loaded), loaded.trackTitle(), loaded.trackUrn()));
        }
    }

    /**
     * The comment with replyTargetUrn, or the newest one if the thread no longer holds it.
     */
    private Comment replyTarget(CommentThread loaded) {
        // Compares by urn equality, so a reloaded thread finds the same comment even though its
        // Comment object is new.
        for (Comment comment : loaded.comments()) {
            if (comment.urn().equals(replyTargetUrn)) {
                return comment;
            }
        }
        // The list is oldest first, so the last element is the newest comment.
        return loaded.comments().get(loaded.comments().size() - 1);
    }
}
