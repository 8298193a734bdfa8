/*
 * Handles a click on a share control. It sends the stored text to whichever app accepts a
 * plain-text ACTION_SEND intent, then publishes a share tracking event for the screen and the
 * shared entity on the event bus queue. The screen, entity, text and bus are fixed at
 * construction.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soundcloud.android.model.Urn;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.ShareEvent;
import com.soundcloud.tracking.events.TrackingEvent;

class ShareClickListener implements View.OnClickListener {

    private final Screen screen;
    private final Urn sharedEntityUrn;
    private final String shareContent;
    private final EventBus eventBus;

    public ShareClickListener(Screen screen, Urn sharedEntityUrn, String shareContent, EventBus eventBus) {
        this.screen = screen;
        this.sharedEntityUrn = sharedEntityUrn;
        this.shareContent = shareContent;
        this.eventBus = eventBus;
    }

    @Override
    public void onClick(View v) {
        // The intent is started before the event is published, so if startActivity throws, for
        // example when no app can handle the intent, no share event is recorded.
        sendShareIntent(v.getContext());
        eventBus.publish(TrackingEvent.QUEUE, ShareEvent.create(screen, sharedEntityUrn));
    }

    /**
     * The intent names no target, so Android picks the receiving app; the clicked view's context
     * launches it.
     */
    private void sendShareIntent(Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }
}
