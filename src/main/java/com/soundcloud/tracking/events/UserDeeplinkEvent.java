/*
 * Abstract user deeplink tracking event; create stamps the current time in milliseconds and
 * rejects a null screen or user URN with NullPointerException.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

public abstract class UserDeeplinkEvent extends TrackingEvent {
  public static UserDeeplinkEvent create(Screen screen, Urn userUrn) {
    return new AutoValue_UserDeeplinkEvent(System.currentTimeMillis(), screen, userUrn);
  }

  /**
   * Selects the handler's UserDeeplinkEvent overload, so handlers without an override yield
   * absent.
   */
  @Override
  public <Result> Optional<Result> accept(TrackingEventHandler<Result> handler) {
    return handler.handle(this);
  }

  public abstract Screen screen();

  public abstract Urn userUrn();
}
