/*
 * Dagger factory that builds a new Device on each get, taking the content resolver from its
 * provider at that moment.
 */
package com.soundcloud.utils;

import dagger.internal.Factory;

import android.content.ContentResolver;

import javax.inject.Provider;

public final class Device_Factory implements Factory<Device> {
  private final Provider<ContentResolver> contentResolverProvider;

  public Device_Factory(Provider<ContentResolver> contentResolverProvider) {
    // This check runs only when Java assertions are enabled.
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public Device get() {
    return new Device(contentResolverProvider.get());
  }

  public static Factory<Device> create(Provider<ContentResolver> contentResolverProvider) {
    return new Device_Factory(contentResolverProvider);
  }
}
