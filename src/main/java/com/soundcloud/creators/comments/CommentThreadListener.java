package com.soundcloud.creators.comments;

/**
 * Told by the thread presenter what the reply presenter needs from the thread.
 */
interface CommentThreadListener {

    /**
     * Called with each loaded thread, whose users become the @mention suggestions.
     */
    void onThreadLoaded(CommentThread thread);

    void onReplyTargetChanged(Reply reply);
}
