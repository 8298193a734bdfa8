/*
 * Deserializes a track detail JSON payload, given as a string or a stream, into ApiTrackDetail by
 * delegating to the shared JsonParser.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.json.JsonParser;

import java.io.InputStream;

public class TrackDetailParser {

  private final JsonParser parser;

  public TrackDetailParser(JsonParser parser) {
    this.parser = parser;
  }

  public ApiTrackDetail parse(String rawJson) {
    return parser.fromJson(rawJson, ApiTrackDetail.class);
  }

  public ApiTrackDetail parse(InputStream inputStream) {
    return parser.fromJson(inputStream, ApiTrackDetail.class);
  }
}
