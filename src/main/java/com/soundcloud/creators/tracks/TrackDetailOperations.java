/*
 * Loads one track's detail as an Observable. The request factory builds an authorized HTTP request
 * for the track URN, the backend executes it to produce an ApiTrackDetail, and the converter maps
 * that to the TrackDetail the UI uses.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

class TrackDetailOperations {

  private final Backend<ApiTrackDetail> backend;
  private final TrackDetailRequestFactory requestFactory;
  private final Converter<ApiTrackDetail, TrackDetail> converter;

  TrackDetailOperations(
      Backend<ApiTrackDetail> backend,
      TrackDetailRequestFactory requestFactory,
      Converter<ApiTrackDetail, TrackDetail> converter) {
    // Null collaborators are rejected at construction, so later calls need no checks.
    this.backend = Preconditions.checkNotNull(backend);
    this.requestFactory = Preconditions.checkNotNull(requestFactory);
    this.converter = Preconditions.checkNotNull(converter);
  }

  Observable<TrackDetail> trackDetail(Urn trackUrn) {
    // The request, including its access token, is built when this method is called, not when the
    // returned Observable is subscribed.
    return execute(requestFactory.trackDetailRequest(trackUrn));
  }

  private Observable<TrackDetail> execute(HttpRequest request) {
    return backend.execute(request).map(converter);
  }
}
