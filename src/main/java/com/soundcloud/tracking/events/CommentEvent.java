/*
 * Abstract comment tracking event; create stamps the current wall-clock time in milliseconds and
 * hands construction to the value class, which throws NullPointerException on a null screen or
 * URN.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

public abstract class CommentEvent extends TrackingEvent {
  public static CommentEvent create(Screen screen, Urn commentUrn) {
    return new AutoValue_CommentEvent(System.currentTimeMillis(), screen, commentUrn);
  }

  /**
   * Passes itself to the handler's CommentEvent overload, so that overload decides the result.
   */
  @Override
  public <Result> Optional<Result> accept(TrackingEventHandler<Result> handler) {
    return handler.handle(this);
  }

  public abstract Urn commentUrn();

  public abstract Screen screen();
}
