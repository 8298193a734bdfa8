package com.soundcloud.tracking.eventgateway;

import com.google.a.a.c_2;

/**
 * Fields shared by every payload; subclasses add their own.
 */
class EventGatewayEvent {

    @c_2(a = "client_id") int clientId;

    @c_2(a = "anonymous_id") String anonymousId;

    @c_2(a = "ts") long timestamp;

    @c_2(a = "user") String userUrn;

    @c_2(a = "connection_type") String connectionType;
}
