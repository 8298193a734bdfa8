/*
 * Supplies an HttpErrorInterceptor built by BackendModule.defaultErrorStrategy. Each get call asks
 * the JsonParser provider for a parser and passes it in, so whether the parser is shared depends
 * on that provider.
 */
package com.soundcloud.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.json.JsonParser;

public final class BackendModule_DefaultErrorStrategyFactory implements Factory<HttpErrorInterceptor> {
  private final BackendModule module;
  private final Provider<JsonParser> jsonParserProvider;

  public BackendModule_DefaultErrorStrategyFactory(BackendModule module, Provider<JsonParser> jsonParserProvider) {
    assert module != null;
    this.module = module;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public HttpErrorInterceptor get() {
    HttpErrorInterceptor result = module.defaultErrorStrategy(jsonParserProvider.get());
    // A null from the module method stops here as a NullPointerException rather than being handed
    // on to whatever is being built.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<HttpErrorInterceptor> create(BackendModule module, Provider<JsonParser> jsonParserProvider) {
    return new BackendModule_DefaultErrorStrategyFactory(module, jsonParserProvider);
  }
}
