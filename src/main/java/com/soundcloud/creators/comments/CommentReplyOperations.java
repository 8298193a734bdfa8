/*
 * Posts a reply through the backend and maps each ApiReply it emits to a Comment. Its three
 * collaborators are checked for null when constructed.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

/**
 * Posts a reply to a comment and emits the new comment the server made of it.
 */
public class CommentReplyOperations {

    private final Backend<ApiReply> backend;
    private final CommentsRequestFactory requestFactory;
    private final Converter<ApiReply, Comment> converter;

    CommentReplyOperations(Backend<ApiReply> backend,
                           CommentsRequestFactory requestFactory,
                           Converter<ApiReply, Comment> converter) {
        // Failing here means a missing dependency shows up when the operations object is built,
        // not on the first reply.
        this.backend = Preconditions.checkNotNull(backend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
        this.converter = Preconditions.checkNotNull(converter);
    }

    Observable<Comment> reply(Urn targetCommentUrn, String replyText) {
        // Backend errors pass through unchanged to the subscriber. The presenter composes the
        // result with its execution strategy and caches it.
        return backend.execute(requestFactory.commentReply(targetCommentUrn, replyText))
                .map(converter);
    }
}
