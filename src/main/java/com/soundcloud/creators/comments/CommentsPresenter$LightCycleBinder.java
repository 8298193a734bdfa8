/*
 * Registers the thread presenter and then the reply presenter on the given CommentsPresenter
 * through its bind method.
 */
package com.soundcloud.creators.comments;

public final class CommentsPresenter$LightCycleBinder {

    public static void bind(CommentsPresenter target) {
        target.bind(target.threadPresenter);
        target.bind(target.replyPresenter);
    }

}
