/*
 * Combines a comment thread presenter and a reply presenter under one fragment lifecycle
 * dispatcher, and makes each one the other's listener.
 */
package com.soundcloud.creators.comments;

import android.support.v4.app.Fragment;

import com.soundcloud.lightcycle.LightCycleBinder;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;

class CommentsPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    CommentThreadPresenter threadPresenter;
    CommentReplyPresenter replyPresenter;

    CommentsPresenter(CommentThreadPresenter threadPresenter, CommentReplyPresenter replyPresenter) {
        this.threadPresenter = threadPresenter;
        this.replyPresenter = replyPresenter;

        // Each presenter is set as the other's listener before binding.
        replyPresenter.setListener(threadPresenter);
        threadPresenter.setListener(replyPresenter);
        // Runs after both fields are assigned, because CommentsPresenter$LightCycleBinder in this
        // package reads those fields.
        LightCycleBinder.bind(this);
    }
}
