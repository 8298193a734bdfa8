package com.soundcloud.creators.comments;

/**
 * Told by the reply presenter about each reply the server accepted.
 */
interface CommentReplyListener {
    void onReplyPosted(Comment reply);
}
