/*
 * Provider methods that assemble the user preview graph: network operations for fetching a preview
 * and for following or unfollowing, the preview and follow presenters with their execution
 * strategies, and the authenticated wrapper around the preview presenter. The follow presenter is
 * passed into the preview presenter, and both sides use the same event bus for tracking.
 */
package com.soundcloud.creators.userpreview;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.user.ApiUserPreview;
import com.soundcloud.creators.user.ApiUserPreviewConverter;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.creators.user.UserFollowed;
import com.soundcloud.creators.user.UserFollowingOperations;
import com.soundcloud.creators.user.UserFollowingRequestFactory;
import com.soundcloud.creators.user.UserPreviewOperations;
import com.soundcloud.creators.user.UserPreviewRequestFactory;
import com.soundcloud.creators.user.UserUnfollowed;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.HttpClient;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.json.JsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.DelayedAndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.tracking.Screen;
import com.soundcloud.ui.Toaster;

import java.util.concurrent.TimeUnit;

public class UserPreviewModule {

    UserPreviewPresenter userPreviewPresenter(
            UserPreviewOperations userPreviewOperations, UserAvatarLoader userAvatarLoader, UserFollowingPresenter userFollowingPresenter,
            FatalExceptionRelayer relayer, FragmentTracker.Factory factory, EventBus eventBus) {
        // The preview presenter gets a renderer whose deeplink listener publishes to the injected
        // event bus, and a fragment tracker created for the user profile screen.
        return new UserPreviewPresenter(
                userPreviewOperations,
                AndroidExecutionStrategy.create(relayer),
                new UserPreviewRenderer(userAvatarLoader, new UserDeeplinkListener(eventBus)),
                userFollowingPresenter,
                factory.create(Screen.USER_PROFILE)
        );
    }

    UserFollowingPresenter userFollowingPresenter(
            UserFollowingOperations userFollowingOperations, Toaster toaster, FatalExceptionRelayer relayer, EventBus eventBus) {
        // Follow results pass through DelayedAndroidExecutionStrategy created with a one-second
        // delay, unlike the preview presenter's plain AndroidExecutionStrategy.
        return new UserFollowingPresenter(
                userFollowingOperations,
                DelayedAndroidExecutionStrategy.create(relayer, 1, TimeUnit.SECONDS),
                toaster,
                eventBus);
    }

    UserPreviewOperations userPreviewOperations(HttpClient httpClient, HttpErrorInterceptor errorListener, JsonParser jsonParser, BaseUrl baseUrl, UserSessionProvider sessionProvider) {
        // Construction fails unless the HTTP client has a cache present; the following operations
        // apply the same check.
        Preconditions.checkArgument(httpClient.cache().isPresent());
        // Preview requests use the default retry fallback strategy; the following request factory
        // is given no strategy here.
        return new UserPreviewOperations(
                HttpBackend.create(httpClient, errorListener, jsonParser, ApiUserPreview.class),
                new ApiUserPreviewConverter(),
                new UserPreviewRequestFactory(baseUrl, sessionProvider, FallbackStrategy.Factory.defaultRetryStrategy()));
    }

    UserFollowingOperations userFollowingOperations(HttpClient httpClient, HttpErrorInterceptor errorListener, BaseUrl baseUrl, UserSessionProvider sessionProvider) {
        Preconditions.checkArgument(httpClient.cache().isPresent());
        // Follow and unfollow get separate backends, each created with its own result value
        // instead of a parser class.
        return new UserFollowingOperations(
                HttpBackend.create(httpClient, errorListener, UserFollowed.create()),
                HttpBackend.create(httpClient, errorListener, UserUnfollowed.create()),
                new UserFollowingRequestFactory(baseUrl, sessionProvider));
    }

    AuthenticatedFragmentLightCycle<UserPreviewPresenter> authenticatedPresenter(
            UserSessionProvider sessionProvider, Intent loginIntent, UserPreviewPresenter delegateLightCycle) {
        // The fragment receives this wrapper, which holds the session provider and login intent
        // together with the preview presenter.
        return new AuthenticatedFragmentLightCycle<>(sessionProvider, loginIntent, delegateLightCycle);
    }

}
