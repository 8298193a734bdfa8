/*
 * Fetches the thread that contains a given comment and maps the API payload to a CommentThread.
 * Its collaborators are checked for null when constructed.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

/**
 * Loads the thread a comment belongs to.
 */
class CommentThreadOperations {

    private final Backend<ApiCommentThread> backend;
    private final CommentsRequestFactory requestFactory;
    private final Converter<ApiCommentThread, CommentThread> converter;

    CommentThreadOperations(Backend<ApiCommentThread> backend,
                            CommentsRequestFactory requestFactory,
                            Converter<ApiCommentThread, CommentThread> converter) {
        this.backend = Preconditions.checkNotNull(backend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
        this.converter = Preconditions.checkNotNull(converter);
    }

    Observable<CommentThread> commentThread(Urn commentUrn) {
        // The request is keyed by the comment's urn, not the track's. Errors from the backend pass
        // through unmapped.
        return backend.execute(requestFactory.commentThread(commentUrn))
                .map(converter);
    }
}
