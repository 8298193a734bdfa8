/*
 * Wraps TrackingModule.eventGatewayJsonBuilder as a dagger Factory that returns it as a
 * TrackingEventSerializer. get reads a JsonParser and a context provider from the stored providers
 * and passes both to the module.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import com.soundcloud.json.JsonParser;
import com.soundcloud.tracking.eventgateway.EventGatewayContextProvider;
import com.soundcloud.tracking.events.TrackingEventSerializer;

import javax.inject.Provider;

public final class TrackingModule_EventGatewayJsonBuilderFactory implements Factory<TrackingEventSerializer> {
  private final TrackingModule module;
  private final Provider<JsonParser> jsonParserProvider;
  private final Provider<EventGatewayContextProvider> contextProvider;

  public TrackingModule_EventGatewayJsonBuilderFactory(TrackingModule module, Provider<JsonParser> jsonParserProvider, Provider<EventGatewayContextProvider> contextProvider) {  
    assert module != null;
    this.module = module;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public TrackingEventSerializer get() {  
    // Nothing is cached, so each get builds a new EventGatewayJsonBuilder. Whether the parser and
    // context provider are shared depends on how their providers behave.
    TrackingEventSerializer result = module.eventGatewayJsonBuilder(jsonParserProvider.get(), contextProvider.get());
    // A null from the module is turned into NullPointerException here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<TrackingEventSerializer> create(TrackingModule module, Provider<JsonParser> jsonParserProvider, Provider<EventGatewayContextProvider> contextProvider) {  
    return new TrackingModule_EventGatewayJsonBuilderFactory(module, jsonParserProvider, contextProvider);
  }
}
