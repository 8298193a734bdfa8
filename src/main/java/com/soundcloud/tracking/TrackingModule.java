/*
 * Provides the tracking chain as plain methods that take their dependencies as parameters: an
 * event log file with an in-memory fallback, storage over that log, a serializer built from the
 * JSON parser and a context provider, an HTTP client, a sink that combines these, and a broker
 * that feeds the sink through OptionalTrackingSink. Every method builds new objects on each call
 * and keeps no state of its own. Any sharing of instances depends on the caller.
 */
package com.soundcloud.tracking;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.R;
import com.soundcloud.http.OkClient;
import com.soundcloud.io.ConnectivityProvider;
import com.soundcloud.json.JsonParser;
import com.soundcloud.log.Log;
import com.soundcloud.reporting.FabricReporter;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.eventgateway.EventGatewayClient;
import com.soundcloud.tracking.eventgateway.EventGatewayContextProvider;
import com.soundcloud.tracking.eventgateway.EventGatewayJsonBuilder;
import com.soundcloud.tracking.eventgateway.EventGatewaySink;
import com.soundcloud.tracking.eventgateway.RetryHandler;
import com.soundcloud.tracking.events.TrackingEventSerializer;
import com.soundcloud.utils.Device;

import rx.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TrackingModule {

    TrackingBroker trackingBroker(Application app, EventBus eventBus, EventGatewaySink eventGatewaySink) {
        // The default shared preferences and the key string read from resources go to
        // OptionalTrackingSink together with the sink.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        final String analyticsKey = app.getResources().getString(R.string.pref_enable_analytics);
        // Each call creates another named Timer thread and another bus subscription through the
        // broker constructor.
        return TrackingBroker.create(eventBus, new Timer("Tracking Timer"),
                new OptionalTrackingSink(sharedPreferences, analyticsKey, eventGatewaySink));
    }

    EventGatewaySink eventGatewaySink(TrackingEventSerializer eventSerializer, TrackingEventStorage eventStorage,
                                      EventGatewayClient eventGatewayClient) {
        // Each call creates a new two-thread executor and wraps it as the Rx scheduler for this
        // sink.
        return new EventGatewaySink(eventSerializer, eventStorage, eventGatewayClient,
                new FabricReporter(), Schedulers.from(Executors.newFixedThreadPool(2)));
    }

    TrackingEventStorage trackingStorage(EventLog eventLog) {
        return new TrackingEventStorage(eventLog, "EventGateway");
    }

    EventLog eventLog(Application application) {
        // The file is events.log in the app's private files directory.
        File eventLogFile = new File(application.getFilesDir(), "events.log");
        EventLog eventLog;
        try {
            eventLog = new FileEventLog(eventLogFile);
        } catch (IOException e) {
            // If FileEventLog throws IOException, a MemoryEventLog is returned instead, so entries
            // are not kept in the file.
            Log.w(this, e, "Failed creating event log, failing over to in-memory queue");
            eventLog = new MemoryEventLog();
        }
        return eventLog;
    }

    EventGatewayContextProvider eventGatewayContextProvider(UserSessionProvider userSessionProvider, ConnectivityProvider connectivityProvider,
                                                            Device device) {
        return new CreatorsContextProvider(userSessionProvider, connectivityProvider, device);
    }

    TrackingEventSerializer eventGatewayJsonBuilder(JsonParser jsonParser, EventGatewayContextProvider contextProvider) {
        return new EventGatewayJsonBuilder(jsonParser, contextProvider);
    }

    EventGatewayClient eventGatewayClient(Resources resources) {
        long oneSecond = TimeUnit.SECONDS.toMillis(1);
        // The boolean resource turns network logging on or off for this client.
        OkClient httpClient = OkClient.builder()
                .enableLogs(resources.getBoolean(R.bool.enable_network_logs))
                .build();
        // RetryHandler receives 3 and oneSecond, which is 1000 ms.
        return new EventGatewayClient(httpClient, new RetryHandler(3, oneSecond));
    }

}
