/*
 * Value holding the comment being answered plus the title and URN of its track. create passes
 * these to AutoValue_Reply in the same order as the accessors.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;

public abstract class Reply {

    static Reply create(Comment targetComment, String targetTrackTitle, Urn targetTrackUrn) {
        return new AutoValue_Reply(targetComment, targetTrackTitle, targetTrackUrn);
    }

    abstract Comment comment();

    abstract String trackTitle();

    abstract Urn trackUrn();

}
