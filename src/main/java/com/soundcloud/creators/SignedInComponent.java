package com.soundcloud.creators;

import com.soundcloud.creators.account.LogoutComponent;
import com.soundcloud.creators.account.LogoutModule;
import com.soundcloud.creators.activityfeed.ActivityFeedComponent;
import com.soundcloud.creators.comments.CommentsComponent;
import com.soundcloud.creators.comments.CommentsModule;
import com.soundcloud.creators.settings.SettingsComponent;
import com.soundcloud.creators.stats.StatsComponent;
import com.soundcloud.creators.tracks.TrackDetailComponent;
import com.soundcloud.creators.tracks.TracksComponent;
import com.soundcloud.creators.tracks.TracksModule;
import com.soundcloud.creators.userpreview.UserPreviewComponent;

/**
 * Graph of the screens that talk to the API as the signed-in user. It owns the signed-in HTTP
 * client, so CreatorsApplication keeps one instance per signed-in user.
 */
public interface SignedInComponent {
    ActivityFeedComponent activityFeedComponent();

    TracksComponent tracksComponent(TracksModule tracksModule);

    TrackDetailComponent trackDetailComponent();

    StatsComponent statsComponent();

    SettingsComponent settingsComponent();

    LogoutComponent logoutComponent(LogoutModule logoutModule);

    MainComponent mainComponent();

    UserPreviewComponent userPreviewComponent();

    CommentsComponent commentsComponent(CommentsModule commentsModule);
}
