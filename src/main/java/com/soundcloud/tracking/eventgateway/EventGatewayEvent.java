/*
 * Fields shared by every event payload, filled by the JSON builder from the context provider and
 * the tracking event's timestamp.
 */
package com.soundcloud.tracking.eventgateway;

import com.google.gson.annotations.SerializedName;

class EventGatewayEvent {

    @SerializedName(value = "client_id") int clientId;

    @SerializedName(value = "anonymous_id") String anonymousId;

    @SerializedName(value = "ts") long timestamp;

    @SerializedName(value = "user") String userUrn;

    @SerializedName(value = "connection_type") String connectionType;
}
