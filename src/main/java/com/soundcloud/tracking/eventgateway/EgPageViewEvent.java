/*
 * Payload of a "pageview" message: the common event fields plus the page name and URN.
 */
package com.soundcloud.tracking.eventgateway;

import com.google.gson.annotations.SerializedName;

class EgPageViewEvent extends EventGatewayEvent {

    @SerializedName(value = "page_name") String pageName;

    @SerializedName(value = "page_urn") String pageUrn;
}
