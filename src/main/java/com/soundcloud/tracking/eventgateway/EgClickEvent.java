/*
 * Payload of a "click" message: the common event fields plus the page and what was clicked,
 * written under the snake_case keys given by SerializedName.
 */
package com.soundcloud.tracking.eventgateway;

import com.google.gson.annotations.SerializedName;

class EgClickEvent extends EventGatewayEvent {

    @SerializedName(value = "page_name") String pageName;

    @SerializedName(value = "click_category") String clickCategory;

    @SerializedName(value = "click_name") String clickName;

    @SerializedName(value = "click_object") String clickObject;

    @SerializedName(value = "click_target") String clickTarget;
}
