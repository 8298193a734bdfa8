/*
 * Callback that hands a loaded user preview to interested presenters, such as the follow
 * presenter.
 */
package com.soundcloud.creators.userpreview;

import com.soundcloud.creators.user.UserPreview;

interface UserPreviewListener {
    void onReceived(UserPreview userPreview);
}
