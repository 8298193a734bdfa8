/*
 * Turns a follow or unfollow of a user urn into a request from UserFollowingRequestFactory and
 * runs it on the matching backend, returning that backend's Observable unchanged. Each backend is
 * typed to its own marker value.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Backend;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

/**
 * Follows and unfollows a user. Each backend emits its fixed value once the server accepts the
 * request.
 */
public class UserFollowingOperations {

    private final Backend<UserFollowed> followBackend;
    private final Backend<UserUnfollowed> unfollowBackend;
    private final UserFollowingRequestFactory requestFactory;

    public UserFollowingOperations(Backend<UserFollowed> followBackend,
                                   Backend<UserUnfollowed> unfollowBackend,
                                   UserFollowingRequestFactory requestFactory) {
        // All three dependencies are checked here, so a null fails when the object is constructed
        // rather than on the first call.
        this.followBackend = Preconditions.checkNotNull(followBackend);
        this.unfollowBackend = Preconditions.checkNotNull(unfollowBackend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
    }

    public Observable<UserFollowed> follow(Urn userUrn) {
        // The request is built as soon as follow is called, before anything subscribes to the
        // result.
        return followBackend.execute(requestFactory.follow(userUrn));
    }

    public Observable<UserUnfollowed> unfollow(Urn userUrn) {
        return unfollowBackend.execute(requestFactory.unfollow(userUrn));
    }
}
