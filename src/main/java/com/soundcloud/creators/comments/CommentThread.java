package com.soundcloud.creators.comments;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.model.Urn;

import java.util.Iterator;
import java.util.List;

/**
 * The comments on one track, oldest first. Iterating it yields the comments, so a thread is one
 * page of the comments list.
 */
@AutoValue
abstract class CommentThread implements Iterable<Comment> {

    static CommentThread create(Urn trackUrn, String trackTitle, List<Comment> comments) {
        return new AutoValue_CommentThread(trackUrn, trackTitle, comments);
    }

    abstract Urn trackUrn();

    abstract String trackTitle();

    abstract List<Comment> comments();

    @Override
    public Iterator<Comment> iterator() {
        return comments().iterator();
    }
}
