/*
 * Top-level JSON envelope holding a format version, the event name such as click or pageview, and
 * the typed payload.
 */
package com.soundcloud.tracking.eventgateway;

import com.google.gson.annotations.SerializedName;

class EventGatewayMessage<T extends EventGatewayEvent> {

    @SerializedName(value = "version") String version;

    @SerializedName(value = "event") String event;

    @SerializedName(value = "payload") T payload;
}
