/*
 * Exercises HttpBackend with a real OkClient that caches responses in a temporary folder. With the
 * default retry fallback, a request is answered from the cache once its server stops; without that
 * fallback, it fails with an IOException cause. A 401 from the local API server surfaces as an
 * ApiError rather than the cached body. An unlinked third-party sign-in is the only 401 flagged as
 * account-not-linked. Failures from the blocking Observable arrive as RuntimeExceptions carrying
 * the real error as their cause.
 */
package com.soundcloud.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.soundcloud.creators.TestApp;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.OkClient;
import com.soundcloud.http.StringBody;
import com.soundcloud.json.JsonParser;
import com.soundcloud.stubs.server.LocalApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Under Robolectric: OkHttp picks its Android platform when it sees the Android classes. */
@RunWith(RobolectricTestRunner.class)
public class HttpBackendTest {

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final BackendModule backendModule = new BackendModule();
    private final JsonParser jsonParser = backendModule.defaultJsonParser();

    /** As the signed-in screens' modules build their backends: a cached OkClient, requests with the default fallback. */
    private Backend<Map> backend() throws Exception {
        // A 1 MiB (1024 * 1024 bytes) cache in a new folder per test, so cached answers cannot
        // leak between tests.
        HttpClient client = OkClient.builder().cache(temp.newFolder("cache"), 1024 * 1024).build();
        return HttpBackend.create(client, backendModule.defaultErrorStrategy(jsonParser), jsonParser, Map.class);
    }

    private static HttpRequest get(String url, String token) {
        return HttpRequest.builder().url(url).headers(Header.oAuthAuthorization(token))
                .fallbackStrategy(FallbackStrategy.Factory.defaultRetryStrategy()).build();
    }

    @Test
    public void answersFromTheCacheWhenTheNetworkFails() throws Exception {
        // the local API server can't go down: a loopback server of the test's own that answers once, then stops
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = "{\"title\":\"cached\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/tracks";
        Backend<Map> backend = backend();

        // The first call reaches the server; after stop(0) closes it at once, the second call can
        // only get its answer from the cache through the retry fallback.
        assertEquals("cached", backend.execute(get(url, "t")).toBlocking().single().get("title"));
        http.stop(0);
        assertEquals("cached", backend.execute(get(url, "t")).toBlocking().single().get("title"));

        // without the fallback the same failure is the caller's
        try {
            // The same URL built without a fallback strategy gets no cached answer, and its
            // connection failure comes back as an IOException cause.
            backend.execute(HttpRequest.builder().url(url).build()).toBlocking().single();
            fail("no fallback, no answer");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof java.io.IOException);
        }
    }

    @Test
    public void mapsA401ToApiErrorAndNotToTheCachedAnswer() throws Exception {
        LocalApiServer server = TestApp.server();
        String token = server.tokenFor(TestApp.USER_URN);
        String url = server.mobileApiUrl() + "/user/" + TestApp.USER_URN;
        Backend<Map> backend = backend();
        // The token is valid here, so the user's urn comes back for the same request that must not
        // be served from the cache later.
        assertEquals(TestApp.USER_URN, backend.execute(get(url, token)).toBlocking().single().get("urn"));

        server.revoke(token);
        ApiError error = apiError(backend, get(url, token));
        assertEquals(401, error.getStatusCode());
        // A plain revoked-token 401 must not be reported as the account-not-linked case.
        assertFalse(UnauthorizedError.create(error).isAccountNotLinked());

        // a third-party token with no account behind it: the one 401 the login screens tell apart
        HttpRequest signIn = HttpRequest.builder().url(server.signInApiUrl() + "/sign_in")
                .method(HttpRequest.Method.POST)
                .body(StringBody.create(HttpMediaType.APPLICATION_JSON,
                        "{\"auth_method\":\"facebook\",\"credentials\":{\"token\":\"facebook-unlinked-token\"}}"))
                .build();
        assertTrue(UnauthorizedError.create(apiError(backend, signIn)).isAccountNotLinked());
    }

    /**
     * Runs a request that is expected to fail. An ApiError cause is unwrapped and returned, any
     * other RuntimeException is rethrown unchanged, and a success ends in an AssertionError.
     */
    private static ApiError apiError(Backend<Map> backend, HttpRequest request) {
        try {
            backend.execute(request).toBlocking().single();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ApiError) {
                return (ApiError) e.getCause();
            }
            throw e;
        }
        throw new AssertionError("no ApiError");
    }
}
