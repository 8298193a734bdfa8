/*
 * Abstract screen-entered tracking event with an optional entity URN; each create stamps the
 * current time in milliseconds, and a null screen throws NullPointerException.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

public abstract class ScreenEnteredEvent extends TrackingEvent {
    public static ScreenEnteredEvent create(Screen screen) {
        return new AutoValue_ScreenEnteredEvent(System.currentTimeMillis(), screen, Optional.<Urn>absent());
    }

    /**
     * A null entityUrn becomes an absent Optional rather than failing, giving the same contents as
     * create(screen).
     */
    public static ScreenEnteredEvent create(Screen screen, Urn entityUrn) {
        return new AutoValue_ScreenEnteredEvent(System.currentTimeMillis(), screen, Optional.fromNullable(entityUrn));
    }

    /**
     * Routes to the handler's ScreenEnteredEvent overload.
     */
    @Override
    public <Result> Optional<Result> accept(TrackingEventHandler<Result> handler) {
        return handler.handle(this);
    }

    public abstract Screen screen();

    public abstract Optional<Urn> entityUrn();
}
