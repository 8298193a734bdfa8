package com.soundcloud.rx;

import rx.Observable;

/**
 * Decides where an Observable runs and where its results arrive; applied with Observable.compose.
 */
public interface ExecutionStrategy<T> extends Observable.Transformer<T, T> {
}
