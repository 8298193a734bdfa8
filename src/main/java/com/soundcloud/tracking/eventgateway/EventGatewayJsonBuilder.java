/*
 * Turns tracking events into JSON strings for the event gateway by overriding the visitor methods
 * of TrackingEventSerializer, one per supported event type. A screen entry becomes a "pageview"
 * message, while follows, shares, comments and user deeplinks become "click" messages. Each
 * handler takes a message whose payload already holds the shared context from newMessageFrom, sets
 * the event name and the type-specific fields, then serializes it through the JsonParser. Every
 * handler shown returns a present Optional.
 */
package com.soundcloud.tracking.eventgateway;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.json.JsonParser;
import com.soundcloud.tracking.events.CommentEvent;
import com.soundcloud.tracking.events.FollowEvent;
import com.soundcloud.tracking.events.ScreenEnteredEvent;
import com.soundcloud.tracking.events.ShareEvent;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.tracking.events.TrackingEventSerializer;
import com.soundcloud.tracking.events.UserDeeplinkEvent;

public class EventGatewayJsonBuilder extends TrackingEventSerializer {

    private final JsonParser jsonParser;
    private final EventGatewayContextProvider contextProvider;

    public EventGatewayJsonBuilder(JsonParser jsonParser, EventGatewayContextProvider contextProvider) {
        this.jsonParser = jsonParser;
        this.contextProvider = contextProvider;
    }

    @Override
    public Optional<String> handle(ScreenEnteredEvent event) {
        final EventGatewayMessage<EgPageViewEvent> message =
                newMessageFrom(event, EgPageViewEvent.class);

        message.event = "pageview";
        message.payload.pageName = event.screen().getName();
        // Without an entity URN, pageUrn stays null.
        if (event.entityUrn().isPresent()) {
            message.payload.pageUrn = event.entityUrn().get().toString();
        }
        return Optional.of(jsonParser.toJson(message));
    }

    @Override
    public Optional<String> handle(FollowEvent event) {
        final EventGatewayMessage<EgClickEvent> message =
                newMessageFrom(event, EgClickEvent.class);

        message.event = "click";
        message.payload.pageName = event.screen().getName();
        message.payload.clickCategory = "engagement";
        // Following gives follow::add; unfollowing gives follow::remove.
        message.payload.clickName = "follow::" + (event.isFollowing() ? "add" : "remove");
        message.payload.clickObject = event.userUrn().toString();
        return Optional.of(jsonParser.toJson(message));
    }

    @Override
    public Optional<String> handle(ShareEvent event) {
        final EventGatewayMessage<EgClickEvent> message =
                newMessageFrom(event, EgClickEvent.class);

        message.event = "click";
        message.payload.pageName = event.screen().getName();
        message.payload.clickCategory = "engagement";
        message.payload.clickName = "share";
        message.payload.clickObject = event.sharedEntity().toString();
        return Optional.of(jsonParser.toJson(message));
    }

    @Override
    public Optional<String> handle(CommentEvent event) {
        final EventGatewayMessage<EgClickEvent> message =
                newMessageFrom(event, EgClickEvent.class);

        message.event = "click";
        message.payload.pageName = event.screen().getName();
        message.payload.clickCategory = "engagement";
        message.payload.clickName = "comment::add";
        message.payload.clickObject = event.commentUrn().toString();
        return Optional.of(jsonParser.toJson(message));
    }

    @Override
    public Optional<String> handle(UserDeeplinkEvent event) {
        final EventGatewayMessage<EgClickEvent> message =
                newMessageFrom(event, EgClickEvent.class);

        message.event = "click";
        message.payload.pageName = event.screen().getName();
        message.payload.clickCategory = "navigation";
        message.payload.clickName = "deeplink::sc";
        message.payload.clickObject = event.userUrn().toString();
        // For a deeplink, the clicked object and the target are the same user URN.
        message.payload.clickTarget = message.payload.clickObject;
        return Optional.of(jsonParser.toJson(message));
    }

    /**
     * Builds the envelope and a fresh payload of the requested class, stamped with the client ID,
     * hashed device ID, current user URN, connectivity as a string and the event's own timestamp.
     * Apart from the timestamp, the context is read from the provider at this call, so it reflects
     * the state when the event is serialized rather than when it happened.
     */
    private <Event extends EventGatewayEvent> EventGatewayMessage<Event> newMessageFrom(
            TrackingEvent event, Class<Event> eventClass) {

        try {
            final EventGatewayMessage<Event> message = new EventGatewayMessage<>();
            message.version = "v1.4.0";
            // newInstance needs an accessible no-argument constructor; the payload classes here
            // have only the implicit one. Reflection failures are rethrown unchecked as
            // IllegalArgumentException.
            message.payload = eventClass.newInstance();
            message.payload.clientId = contextProvider.getClientId();
            message.payload.anonymousId = contextProvider.getHashedDeviceId();
            message.payload.userUrn = contextProvider.getCurrentUserUrn();
            message.payload.timestamp = event.timestamp();
            message.payload.connectionType = contextProvider.getConnectivity().toString();
            return message;
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
