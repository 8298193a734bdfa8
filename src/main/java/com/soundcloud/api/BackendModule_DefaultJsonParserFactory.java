/*
 * Supplies the JsonParser made by BackendModule.defaultJsonParser. Each get calls that method anew
 * and refuses a null result with a NullPointerException.
 */
package com.soundcloud.api;

import dagger.internal.Factory;

import com.soundcloud.json.JsonParser;

public final class BackendModule_DefaultJsonParserFactory implements Factory<JsonParser> {
  private final BackendModule module;

  public BackendModule_DefaultJsonParserFactory(BackendModule module) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null module surfaces
    // first inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonParser get() {
    JsonParser result = module.defaultJsonParser();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<JsonParser> create(BackendModule module) {
    return new BackendModule_DefaultJsonParserFactory(module);
  }
}
