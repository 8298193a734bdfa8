/*
 * Declares the injector whose one method fills a CommentsFragment's dependencies.
 */
package com.soundcloud.creators.comments;

public interface CommentsComponent {

    void inject(CommentsFragment commentsFragment);
}
