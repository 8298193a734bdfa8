/*
 * Supplies TrackDetailParser instances by passing the JSON parser from its provider to the
 * module's trackDetailParser method on each get(), and rejects a null result with a
 * NullPointerException.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.json.JsonParser;

public final class TrackDetailModule_TrackDetailParserFactory implements Factory<TrackDetailParser> {
  private final TrackDetailModule module;

  private final Provider<JsonParser> parserProvider;

  public TrackDetailModule_TrackDetailParserFactory(
      TrackDetailModule module, Provider<JsonParser> parserProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert parserProvider != null;
    this.parserProvider = parserProvider;
  }

  @Override
  public TrackDetailParser get() {
    // The provider is queried on every call, so each get() may build a new parser around whatever
    // JsonParser the provider returns.
    TrackDetailParser provided = module.trackDetailParser(parserProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackDetailParser> create(
      TrackDetailModule module, Provider<JsonParser> parserProvider) {
    return new TrackDetailModule_TrackDetailParserFactory(module, parserProvider);
  }
}
