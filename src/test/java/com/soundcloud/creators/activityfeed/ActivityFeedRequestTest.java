/*
 * Builds ActivityFeedOperations by hand from the ActivityFeedModule provider and the generated
 * BackendModule factories, against the local API server, and checks paging and authentication. The
 * operations helper makes a session provider with a fixed token, so one test can compare the test
 * user's token with a wrong one. Requests are checked through the server's request log.
 */
package com.soundcloud.creators.activityfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soundcloud.android.account.UserSession;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.ApiError;
import com.soundcloud.api.BackendModule;
import com.soundcloud.api.BackendModule_DefaultErrorStrategyFactory;
import com.soundcloud.api.BackendModule_DefaultJsonParserFactory;
import com.soundcloud.api.BackendModule_MobileApiBaseUrlFactory;
import com.soundcloud.creators.TestApp;
import com.soundcloud.http.OkClient;
import com.soundcloud.stubs.server.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import rx.observers.TestSubscriber;

/**
 * The app's HttpBackend and the feed's request factory, as ActivityFeedModule builds them from the
 * backend settings, against the local API server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedRequestTest {

    private final LocalApiServer server = TestApp.server();

    @Test
    public void readsAnActivityPageFollowsItsNextHrefAndAWrongTokenEndsIn401() {
        ActivityFeedOperations operations = operations(server.tokenFor(TestApp.USER_URN));

        // toBlocking().single() waits for the one ActivityFeed emitted for a page of size 3.
        ActivityFeed first = operations.execute(operations.requestFactory.request(3)).toBlocking().single();
        ActivityFeed second = operations.nextActivityFeed(first).toBlocking().single();

        assertEquals(3, first.size());
        assertEquals(3, second.size());
        // The first item of the second page is no newer than the last item of the first, so paging
        // keeps the newest-first order.
        assertTrue(second.items().get(0).timestamp().millis() <= first.items().get(2).timestamp().millis());
        List<String> requests = server.requests();
        // Only the last two log entries are compared; the second request adds offset=3, taken from
        // the first page's next link.
        assertEquals(Arrays.asList("GET /mobile/activities?page_size=3", "GET /mobile/activities?page_size=3&offset=3"),
                requests.subList(requests.size() - 2, requests.size()));

        ActivityFeedOperations wrongToken = operations("wrong-token");
        TestSubscriber<ActivityFeed> subscriber = new TestSubscriber<>();
        // The test subscriber collects the error instead of throwing, and a 401 must reach it as
        // an ApiError carrying the status code.
        wrongToken.execute(wrongToken.requestFactory.request(3)).subscribe(subscriber);
        subscriber.assertError(ApiError.class);
        assertEquals(401, ((ApiError) subscriber.getOnErrorEvents().get(0)).getStatusCode());
    }

    private static ActivityFeedOperations operations(final String accessToken) {
        // The overridden getUserSession returns a session built from the given token and the test
        // user's URN and name, so the constructor argument plays no part in these requests.
        UserSessionProvider session = new UserSessionProvider(null) {
            @Override
            public UserSession getUserSession() {
                return UserSession.create(accessToken, TestApp.USER_URN, "test-user");
            }
        };
        BackendModule backend = new BackendModule();
        ActivityFeedModule module = new ActivityFeedModule();
        return module.activityFeedOperations(session,
                BackendModule_MobileApiBaseUrlFactory.create(backend).get(),
                OkClient.builder().cache(RuntimeEnvironment.getApplication().getCacheDir(), 1 << 20).build(),
                BackendModule_DefaultErrorStrategyFactory.create(backend,
                        BackendModule_DefaultJsonParserFactory.create(backend)).get(),
                module.activityFeedItemFactory());
    }
}
