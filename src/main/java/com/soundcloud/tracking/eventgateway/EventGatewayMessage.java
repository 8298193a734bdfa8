package com.soundcloud.tracking.eventgateway;

import com.google.a.a.c_2;

class EventGatewayMessage<T extends EventGatewayEvent> {

    @c_2(a = "version") String version;

    @c_2(a = "event") String event;

    @c_2(a = "payload") T payload;
}
