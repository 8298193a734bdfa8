/*
 * Abstract follow tracking event carrying a user URN and an isFollowing flag; create timestamps it
 * with the current time in milliseconds, and a null screen or URN throws NullPointerException.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

public abstract class FollowEvent extends TrackingEvent {
  public static FollowEvent create(Screen screen, Urn userUrn, boolean isFollowing) {
    return new AutoValue_FollowEvent(System.currentTimeMillis(), screen, userUrn, isFollowing);
  }

  /**
   * Double dispatch: selects the handler's FollowEvent overload, which returns absent unless a
   * subclass overrides it.
   */
  @Override
  public <Result> Optional<Result> accept(TrackingEventHandler<Result> handler) {
    return handler.handle(this);
  }

  public abstract boolean isFollowing();

  public abstract Screen screen();

  public abstract Urn userUrn();
}
