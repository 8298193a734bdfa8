package com.soundcloud.api;

import rx.functions.Func1;

/**
 * Turns an API model into an app model; a Func1, so it can be passed to Observable.map.
 */
public interface Converter<From, To> extends Func1<From, To> {
}
