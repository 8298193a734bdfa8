/*
 * Abstract share tracking event; create stamps the current time in milliseconds and rejects a null
 * screen or shared entity with NullPointerException.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

public abstract class ShareEvent extends TrackingEvent {
  public static ShareEvent create(Screen screen, Urn sharedEntity) {
    return new AutoValue_ShareEvent(System.currentTimeMillis(), screen, sharedEntity);
  }

  /**
   * Selects the handler's ShareEvent overload; the base handler returns absent.
   */
  @Override
  public <Result> Optional<Result> accept(TrackingEventHandler<Result> handler) {
    return handler.handle(this);
  }

  public abstract Screen screen();

  public abstract Urn sharedEntity();
}
