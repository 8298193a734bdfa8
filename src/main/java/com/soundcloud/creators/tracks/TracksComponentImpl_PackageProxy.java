/*
 * Plain holder of five public, mutable provider fields for types of this package; it has no logic,
 * and each field is null until assigned.
 */
package com.soundcloud.creators.tracks;

import javax.inject.Provider;

public final class TracksComponentImpl_PackageProxy {
  public Provider<TracksPresenter> tracksPresenterProvider;
  public Provider<TracksAdapter> tracksAdapterProvider;
  public Provider<PlaybackCountFormatter> playbackCountFormatterProvider;
  public Provider<TracksOperations> tracksOperationsProvider;
  public Provider<TrackItemRenderer> trackItemRendererProvider;
}
