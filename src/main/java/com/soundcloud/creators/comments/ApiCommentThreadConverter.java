/*
 * Maps the API's thread payload to a CommentThread. It converts every element through one shared
 * ApiReplyConverter, in list order, then wraps the result list with the track's urn and title.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the API's thread into a CommentThread, keeping the order of the comments.
 */
class ApiCommentThreadConverter implements Converter<ApiCommentThread, CommentThread> {

    private final ApiReplyConverter replyConverter;

    static ApiCommentThreadConverter create() {
        return new ApiCommentThreadConverter(ApiReplyConverter.create());
    }

    private ApiCommentThreadConverter(ApiReplyConverter replyConverter) {
        this.replyConverter = replyConverter;
    }

    @Override
    public CommentThread call(ApiCommentThread apiThread) {
        // A null collection or track throws NullPointerException here or below. An empty
        // collection yields a thread with an empty comment list.
        final List<Comment> comments = new ArrayList<>(apiThread.collection.size());
        for (ApiReply apiComment : apiThread.collection) {
            comments.add(replyConverter.call(apiComment));
        }
        // CommentThread.create rejects a null title, so a payload without one fails here.
        return CommentThread.create(Urn.create(apiThread.track.urn), apiThread.track.title, comments);
    }
}
