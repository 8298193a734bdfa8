/*
 * Supplies the Application's ContentResolver through ApplicationModule.contentResolver, asking the
 * module again on each get.
 */
package com.soundcloud.creators;

import android.content.ContentResolver;

import dagger.internal.Factory;

public final class ApplicationModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ContentResolverFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    ContentResolver provided = module.contentResolver();
    // A null resolver becomes a NullPointerException at injection time, so classes that receive
    // one need no null check of their own.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContentResolver> create(ApplicationModule module) {
    return new ApplicationModule_ContentResolverFactory(module);
  }
}
