/*
 * Stateless singleton Dagger factory. Each get returns a new SwipeRefreshAttacher, so no two
 * callers share one attached layout.
 */
package com.soundcloud.android.presentation;

import dagger.internal.Factory;

/**
 * Every get() builds a new SwipeRefreshAttacher.
 */
public enum SwipeRefreshAttacher_Factory implements Factory<SwipeRefreshAttacher> {
  INSTANCE;

  @Override
  public SwipeRefreshAttacher get() {
    return new SwipeRefreshAttacher();
  }

  public static Factory<SwipeRefreshAttacher> create() {
    return INSTANCE;
  }
}
