package com.soundcloud.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.TestApp;
import com.soundcloud.http.OkClient;
import com.soundcloud.reporting.FabricReporter;
import com.soundcloud.stubs.server.LocalApiServer;
import com.soundcloud.tracking.eventgateway.EventGatewayClient;
import com.soundcloud.tracking.eventgateway.EventGatewaySink;
import com.soundcloud.tracking.eventgateway.RetryHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class EventTrackingTest {

    private static final String GATEWAY_PROPERTY = "creators.eventgateway.url";
    private static final String EVENT = "{\"version\":\"v1.4.0\",\"event\":\"click\",\"payload\":{\"n\":%d}}";

    private final LocalApiServer server = TestApp.server();
    private TrackingEventStorage storage;

    @After
    public void pointTheGatewayBack() {
        server.pointAppHere();
    }

    @Test
    public void aPublishedEventIsLoggedThenFlushedToTheGatewayAndRemoved() throws Exception {
        TestApp.signIn();
        final File eventLog = new File(RuntimeEnvironment.getApplication().getFilesDir(), "events.log");

        // the main screen publishes a page view for its first tab on TrackingEvent.QUEUE
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idleUntil(() -> eventLog.length() > 0);
        final JsonObject event = JsonParser.parseString(Files.readAllLines(eventLog.toPath()).get(0)).getAsJsonObject();
        assertEquals("pageview", event.get("event").getAsString());
        assertEquals(TestApp.USER_URN, event.getAsJsonObject("payload").get("user").getAsString());

        TestApp.flushTracking();
        TestApp.idleUntil(() -> server.events().contains(event) && eventLog.length() == 0);
    }

    @Test
    public void failedUploadsKeepTheBatchA400DropsIt() throws Exception {
        final List<Long> waits = new ArrayList<>();
        EventGatewaySink sink = sink(new RetryHandler(3, 1000) {
            @Override
            protected void sleep(long millis) {
                waits.add(millis);
            }
        });
        storage.store(String.format(EVENT, 1)).subscribe();

        // a 500 from a gateway of the test's own: kept, not retried
        List<Integer> batches = flushTo(500, sink);
        assertEquals(Arrays.asList(1), batches);
        assertEquals(1, storage.entryCount());

        // no gateway at all: retried 3 times with a doubling wait, kept; the next flush waits as long again
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty(GATEWAY_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/v1/events");
        sink.flush();
        sink.flush();
        assertEquals(Arrays.asList(1000L, 2000L, 4000L, 1000L, 2000L, 4000L), waits);
        assertEquals(1, storage.entryCount());

        // the local gateway rejects a batch holding a malformed event with a 400: dropped, not resent
        server.pointAppHere();
        storage.store("{\"event\":\"click\"}").subscribe();
        sink.flush();
        assertEquals(0, storage.entryCount());
    }

    @Test
    public void uploadsInBatchesOfFifty() throws Exception {
        EventGatewaySink sink = sink(new RetryHandler(3, 1000));
        for (int i = 0; i < 120; i++) {
            storage.store(String.format(EVENT, i)).subscribe();
        }
        assertEquals(Arrays.asList(50, 50, 20), flushTo(200, sink));
        assertEquals(0, storage.entryCount());
        assertEquals(Arrays.<Integer>asList(), flushTo(200, sink));
    }

    /**
     * The sink as TrackingModule builds it, but on the test's thread, with the test's retry waits
     * and a log file of its own (the app's sink holds events.log). Events are stored straight into
     * the storage, so no serializer is needed.
     */
    private EventGatewaySink sink(RetryHandler retryHandler) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storage = new TrackingModule().trackingStorage(new FileEventLog(new File(app.getCacheDir(), "test-events.log")));
        return new EventGatewaySink(null, storage, new EventGatewayClient(OkClient.builder().build(), retryHandler),
                new FabricReporter(), Schedulers.immediate());
    }

    /** Flushes to a gateway of the test's own that answers with the status; returns the sizes of the batches posted. */
    private static List<Integer> flushTo(int status, EventGatewaySink sink) throws Exception {
        final List<Integer> batches = new ArrayList<>();
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            batches.add(JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).getAsJsonArray().size());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        gateway.start();
        System.setProperty(GATEWAY_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/v1/events");
        sink.flush();
        gateway.stop(0);
        return batches;
    }
}
