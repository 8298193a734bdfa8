package com.soundcloud.tracking.events;

import com.soundcloud.java.optional.Optional;

/**
 * Visitor over tracking events; every handler returns absent by default. To be overridden by implementations.
 */
public class TrackingEventHandler<T> {
  /**
   * Override only the needed overloads. Event types without an override produce absent, which
   * callers must expect.
   */
  public Optional<T> handle(ScreenEnteredEvent event) {
    return Optional.absent();
  }

  public Optional<T> handle(FollowEvent event) {
    return Optional.absent();
  }

  public Optional<T> handle(ShareEvent event) {
    return Optional.absent();
  }

  public Optional<T> handle(CommentEvent event) {
    return Optional.absent();
  }

  public Optional<T> handle(UserDeeplinkEvent event) {
    return Optional.absent();
  }
}
