/*
 * Opens the user preview: onClick takes the Context from the given view and passes it with the
 * user to UserPreviewActivity.showUser.
 */
package com.soundcloud.creators.activityfeed;

import android.content.Context;
import android.view.View;

import com.soundcloud.creators.user.User;
import com.soundcloud.creators.userpreview.UserPreviewActivity;

class UserAvatarClickListener {

  public void onClick(User user, View v) {
    final Context context = v.getContext();
    UserPreviewActivity.showUser(user, context);
  }
}
