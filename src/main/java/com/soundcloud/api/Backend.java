package com.soundcloud.api;

import com.soundcloud.http.HttpRequest;

import rx.Observable;

/**
 * Sends a request when the returned Observable is subscribed and emits the response as a T.
 */
public interface Backend<T> {

    Observable<T> execute(HttpRequest request);
}
