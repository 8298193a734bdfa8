/*
 * Posts a batch of already serialized events to the event gateway as one JSON array and reports
 * the outcome as an Observable. submission wraps a Submission in retry with the RetryHandler. The
 * Submission's HTTP call runs on each subscription, so every retry resends the whole batch. On
 * acceptance the same list is emitted, so the caller can delete exactly those entries;
 * submitEvents exposes this as a function for flatMap.
 */
package com.soundcloud.tracking.eventgateway;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_OK;

import com.soundcloud.http.HttpClient;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpResponse;
import com.soundcloud.http.StringBody;
import com.soundcloud.io.IOUtil;
import com.soundcloud.java.strings.Strings;
import com.soundcloud.log.Log;

import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;

import java.io.IOException;
import java.util.List;

public class EventGatewayClient {

    private static final String TAG = "EventGateway";

    private final HttpClient httpClient;
    private final RetryHandler retryHandler;

    public EventGatewayClient(HttpClient httpClient, RetryHandler retryHandler) {
        this.httpClient = httpClient;
        this.retryHandler = retryHandler;
    }

    Observable<List<String>> submission(List<String> eventsJson) {
        return Observable.create(new Submission(eventsJson)).retry(retryHandler);
    }

    Func1<List<String>, Observable<List<String>>> submitEvents() {
        return new Func1<List<String>, Observable<List<String>>>() {
            @Override
            public Observable<List<String>> call(List<String> events) {
                return submission(events);
            }
        };
    }

    private final class Submission implements Observable.OnSubscribe<List<String>> {
        private final List<String> events;

        public Submission(List<String> events) {
            this.events = events;
        }

        @Override
        public void call(Subscriber<? super List<String>> subscriber) {
            Log.d(TAG, "Submitting " + events.size() + " events: " + events);
            try {
                final HttpResponse response = httpClient.send(buildHttpRequest(events));
                // The body is never read; closing it gives the connection back to the client.
                IOUtil.closeSilently(response.getBody());
                if (requestAccepted(response)) {
                    subscriber.onNext(events);
                    subscriber.onCompleted();
                } else {
                    // Any status other than 200 or 400 ends here; EventGatewayException is not an
                    // IOException, so the RetryHandler does not retry it.
                    subscriber.onError(new EventGatewayException(response));
                }
            } catch (IOException e) {
                // Network failures surface here and are the only errors the RetryHandler retries.
                subscriber.onError(e);
            }
        }

        private HttpRequest buildHttpRequest(List<String> events) {
            // Each element is already a JSON object, so joining with commas forms an array: events
            // {a} and {b} give [{a},{b}], and an empty list gives [].
            final String json = '[' + Strings.joinOn(',').join(events) + ']';
            // The target URL can be overridden with the creators.eventgateway.url system property,
            // which is read on every request.
            return HttpRequest.builder()
                    .method(HttpRequest.Method.POST)
                    .url(System.getProperty("creators.eventgateway.url", "https://eventgateway.example/v1/events"))
                    .body(StringBody.create(HttpMediaType.APPLICATION_JSON, json))
                    .build();
        }

        private boolean requestAccepted(HttpResponse response) throws IOException {
            boolean accepted = true;
            Log.d(TAG, "batch response: %s", response);
            switch (response.getStatusCode()) {
                case HTTP_OK:
                    break;
                // A 400 still counts as accepted: the batch is emitted and removed downstream
                // rather than retried, and only a warning is logged.
                case HTTP_BAD_REQUEST:
                    Log.w(TAG, new EventGatewayException(response), "Some events failed to validate: " + events);
                    break;
                default:
                    accepted = false;
            }
            return accepted;
        }
    }
}
