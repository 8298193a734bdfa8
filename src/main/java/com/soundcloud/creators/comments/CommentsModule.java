/*
 * Builds the comments feature's objects from shared services. Two typed HTTP backends, one for
 * comment threads and one for replies, each feed an operations object along with a
 * CommentsRequestFactory and a converter. The operations feed the thread and reply presenters,
 * which are combined into one CommentsPresenter and finally wrapped in an
 * AuthenticatedFragmentLightCycle. The companion factory classes call these methods with
 * dependencies taken from providers and reject a null result.
 */
package com.soundcloud.creators.comments;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.presentation.DefaultEmptyViewStatusBinder;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.DelayedAndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.tracking.Screen;
import com.soundcloud.ui.Toaster;

import java.util.concurrent.TimeUnit;

public class CommentsModule {

    /**
     * The list adapter and its cell renderer are built here rather than injected, from the avatar
     * loader and resources. The tracker is created for Screen.COMMENTS, and work runs through an
     * AndroidExecutionStrategy tied to the fatal exception relayer.
     */
    CommentThreadPresenter commentThreadPresenter(SwipeRefreshAttacher swipeRefreshAttacher, CommentThreadOperations operations, UserAvatarLoader userAvatarLoader, Resources resources, FatalExceptionRelayer fatalExceptionRelayer, FragmentTracker.Factory fragmentTrackerFactory) {
        return new CommentThreadPresenter(swipeRefreshAttacher,
                operations,
                new CommentsAdapter(CommentsCellRenderer.create(userAvatarLoader, resources)),
                new DefaultEmptyViewStatusBinder(),
                AndroidExecutionStrategy.create(fatalExceptionRelayer),
                fragmentTrackerFactory.create(Screen.COMMENTS)
        );
    }

    CommentThreadOperations commentThreadOperations(Backend<ApiCommentThread> backend, CommentsRequestFactory requestFactory) {
        return new CommentThreadOperations(backend, requestFactory, ApiCommentThreadConverter.create());
    }

    /**
     * The ApiCommentThread class argument types this backend's responses; commentReplyBackend
     * below builds the same kind of backend for ApiReply.
     */
    Backend<ApiCommentThread> commentThreadBackend(HttpClient httpClient, JsonParser jsonParser, HttpErrorInterceptor errorInterceptor) {
        return HttpBackend.create(httpClient, errorInterceptor, jsonParser, ApiCommentThread.class);
    }

    CommentReplyPresenter commentReplyPresenter(Toaster toaster, CommentReplyOperations operations, Application application,
                                                UserSessionProvider sessionProvider, FatalExceptionRelayer fatalExceptionRelayer, EventBus eventBus) {
        // Unlike the thread presenter, the reply presenter gets a DelayedAndroidExecutionStrategy
        // set to one second, and its commenting-users adapter is built from the Application.
        return new CommentReplyPresenter(operations,
                DelayedAndroidExecutionStrategy.create(fatalExceptionRelayer, 1, TimeUnit.SECONDS),
                toaster,
                CommentingUsersAdapter.create(application),
                sessionProvider,
                eventBus
        );
    }

    CommentReplyOperations commentReplyOperations(Backend<ApiReply> backend, CommentsRequestFactory requestFactory) {
        return new CommentReplyOperations(backend, requestFactory, ApiReplyConverter.create());
    }

    Backend<ApiReply> commentReplyBackend(HttpClient httpClient, JsonParser jsonParser, HttpErrorInterceptor errorInterceptor) {
        return HttpBackend.create(httpClient, errorInterceptor, jsonParser, ApiReply.class);
    }

    /**
     * The same request factory type is taken by both the thread operations and the reply
     * operations.
     */
    CommentsRequestFactory commentsRequestFactory(BaseUrl baseUrl, UserSessionProvider userSessionProvider, JsonParser jsonParser) {
        return new CommentsRequestFactory(baseUrl, userSessionProvider, jsonParser);
    }

    CommentsPresenter commentsPresenter(CommentThreadPresenter commentThreadPresenter, CommentReplyPresenter commentReplyPresenter) {
        return new CommentsPresenter(commentThreadPresenter, commentReplyPresenter);
    }

    /**
     * The session provider and login intent are passed to the wrapper alongside the presenter; the
     * fragment's members injector stores this wrapper type in its commentsPresenter field.
     */
    AuthenticatedFragmentLightCycle<CommentsPresenter> authenticatedPresenter(UserSessionProvider userSessionProvider, Intent loginIntent, CommentsPresenter commentsPresenter) {
        return new AuthenticatedFragmentLightCycle<>(userSessionProvider, loginIntent, commentsPresenter);
    }
}
