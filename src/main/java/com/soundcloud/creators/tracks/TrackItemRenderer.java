/*
 * Fills a TrackItemView from a Track: the user name, the formatted duration and play count, the
 * title, a public or private marker, and a thumbnail loaded by the track URN. Formatting the
 * duration and play count is left to the injected formatters.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.time.DurationFormatter;

class TrackItemRenderer {

  private final DurationFormatter durationFormatter;
  private final PlaybackCountFormatter playbackCountFormatter;
  private final TrackThumbnailLoader thumbnailLoader;

  public TrackItemRenderer(
      DurationFormatter durationFormatter,
      PlaybackCountFormatter playbackCountFormatter,
      TrackThumbnailLoader thumbnailLoader) {
    this.durationFormatter = durationFormatter;
    this.playbackCountFormatter = playbackCountFormatter;
    this.thumbnailLoader = thumbnailLoader;
  }

  void bind(TrackItemView trackItemView, Track track) {
    trackItemView.setUsername(getUsernameFrom(track));
    trackItemView.setDuration(getFormattedDurationFrom(track));
    trackItemView.setTitle(track.title());
    trackItemView.setPlaybackCount(getFormattedPlaybackCountFrom(track));
    // Exactly one of the two setters is called, so a reused view never keeps the previous track's
    // public or private marker.
    if (track.isPublic()) {
      trackItemView.setPublic();
    } else {
      trackItemView.setPrivate();
    }
    thumbnailLoader.loadIntoViewForUrn(trackItemView.getThumbnailView(), track.urn());
  }

  private String getUsernameFrom(Track track) {
    return track.user().name();
  }

  private String getFormattedDurationFrom(Track track) {
    return durationFormatter.format(track.duration());
  }

  private String getFormattedPlaybackCountFrom(Track track) {
    return playbackCountFormatter.format(track.playbackCount());
  }
}
