/*
 * Opens a user's share URL through an ACTION_VIEW intent, then publishes a deeplink tracking event
 * for the user profile screen.
 */
package com.soundcloud.creators.userpreview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soundcloud.creators.user.UserPreview;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.tracking.events.UserDeeplinkEvent;

class UserDeeplinkListener {

    private final EventBus eventBus;

    public UserDeeplinkListener(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void onClick(UserPreview userPreview, View view) {
        final Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        shareIntent.setData(Uri.parse(userPreview.shareUrl()));
        // The launch goes through the clicked view's context, so the view must be attached to a
        // live context; tracking is published only after startActivity returns.
        view.getContext().startActivity(shareIntent);
        eventBus.publish(TrackingEvent.QUEUE, UserDeeplinkEvent.create(Screen.USER_PROFILE, userPreview.urn()));
    }


}
