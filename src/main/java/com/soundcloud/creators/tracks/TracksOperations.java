/*
 * Fetches pages of tracks as Observables: each request from the request factory goes through the
 * backend, and the converter maps the response into Tracks. tracks asks for a first page of up to
 * maxItems items and freshTracks uses the updated request for the same size. nextTracks and pager
 * follow a page's next URL, and pager finishes when a page has none.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.Observables;
import com.soundcloud.rx.Pager;

import rx.Observable;
import rx.functions.Func1;

class TracksOperations {

    private final Backend<ApiTracks> backend;
    private final Converter<ApiTracks, Tracks> converter;
    final TracksRequestFactory requestFactory;
    private final int maxItems;

    TracksOperations(Backend<ApiTracks> backend,
                     TracksRequestFactory requestFactory,
                     Converter<ApiTracks, Tracks> converter,
                     int maxItems) {
        // A zero or negative page size is rejected at construction.
        Preconditions.checkArgument(maxItems > 0);
        this.backend = Preconditions.checkNotNull(backend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
        this.converter = Preconditions.checkNotNull(converter);
        this.maxItems = maxItems;
    }

    Observable<Tracks> tracks() {
        return execute(requestFactory.tracksRequest(maxItems));
    }

    Observable<Tracks> nextTracks(Tracks tracks) {
        return Observables.from(tracks.nextUrl())
                .flatMap(urlToTracks());
    }

    private Func1<HttpUrl, Observable<Tracks>> urlToTracks() {
        return new Func1<HttpUrl, Observable<Tracks>>() {
            @Override
            public Observable<Tracks> call(HttpUrl nextUrl) {
                return execute(requestFactory.updatedTracksRequest(nextUrl));
            }
        };
    }

    Observable<Tracks> freshTracks() {
        return execute(requestFactory.updatedTracksRequest(maxItems));
    }

    Pager.PagingFunction<Tracks> pager(final ExecutionStrategy<Tracks> executionStrategy) {
        return new Pager.PagingFunction<Tracks>() {
            @Override
            public Observable<Tracks> call(Tracks tracks) {
                // Checks the next URL first so a last page finishes the pager instead of calling
                // nextTracks; otherwise the next page runs under the given execution strategy.
                return tracks.nextUrl().isPresent()
                        ? nextTracks(tracks).compose(executionStrategy)
                        : Pager.<Tracks>finish();
            }
        };
    }

    final Observable<Tracks> execute(HttpRequest request) {
        // The converter is applied to each ApiTracks the backend emits, while errors from the
        // backend pass through map unchanged.
        return backend.execute(request)
                .map(converter);
    }
}
