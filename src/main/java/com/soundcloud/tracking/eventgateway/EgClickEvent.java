package com.soundcloud.tracking.eventgateway;

import com.google.a.a.c_2;

/**
 * Click payload; adds page and click details to the common fields.
 */
class EgClickEvent extends EventGatewayEvent {

    @c_2(a = "page_name") String pageName;

    @c_2(a = "click_category") String clickCategory;

    @c_2(a = "click_name") String clickName;

    @c_2(a = "click_object") String clickObject;

    @c_2(a = "click_target") String clickTarget;
}
