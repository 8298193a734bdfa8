/*
 * Injection entry point that fills a UserPreviewFragment's fields from the signed-in object graph.
 */
package com.soundcloud.creators.userpreview;

public interface UserPreviewComponent {

    void inject(UserPreviewFragment userPreviewFragment);
}
