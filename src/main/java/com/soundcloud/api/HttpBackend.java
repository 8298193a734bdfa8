package com.soundcloud.api;

import com.soundcloud.http.HttpClient;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpResponse;
import com.soundcloud.io.IOUtil;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.json.JsonParser;

import rx.Observable;
import rx.functions.Func1;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Sends the request on subscription, on the subscribing thread (threading is left to an
 * ExecutionStrategy). On an IOException the request's fallback is sent instead, if it has one.
 * A non-2xx status becomes an ApiError; the response body is always closed.
 */
public final class HttpBackend<T> implements Backend<T> {

    private final HttpClient httpClient;
    private final HttpErrorInterceptor errorInterceptor;
    private final Func1<InputStream, T> bodyReader;

    private HttpBackend(HttpClient httpClient, HttpErrorInterceptor errorInterceptor, Func1<InputStream, T> bodyReader) {
        this.httpClient = httpClient;
        this.errorInterceptor = errorInterceptor;
        this.bodyReader = bodyReader;
    }

    /**
     * Emits the JSON body parsed as type.
     */
    public static <T> HttpBackend<T> create(HttpClient httpClient, HttpErrorInterceptor errorInterceptor,
                                            final JsonParser jsonParser, final Class<T> type) {
        return new HttpBackend<>(httpClient, errorInterceptor, new Func1<InputStream, T>() {
            @Override
            public T call(InputStream body) {
                return jsonParser.fromJson(body, type);
            }
        });
    }

    /**
     * Ignores the body and emits fixedResult for every successful response.
     */
    public static <T> HttpBackend<T> create(HttpClient httpClient, HttpErrorInterceptor errorInterceptor,
                                            final T fixedResult) {
        return new HttpBackend<>(httpClient, errorInterceptor, new Func1<InputStream, T>() {
            @Override
            public T call(InputStream body) {
                return fixedResult;
            }
        });
    }

    @Override
    public Observable<T> execute(final HttpRequest request) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                final HttpResponse response = send(request);
                try {
                    errorInterceptor.intercept(response);
                    return bodyReader.call(response.getBody());
                } finally {
                    IOUtil.closeSilently(response.getBody());
                }
            }
        });
    }

    private HttpResponse send(HttpRequest request) throws IOException {
        try {
            return httpClient.send(request);
        } catch (IOException e) {
            final Optional<HttpRequest> fallback = request.fallback(e);
            if (!fallback.isPresent()) {
                throw e;
            }
            return httpClient.send(fallback.get());
        }
    }
}
