package com.soundcloud.tracking.eventgateway;

import com.google.a.a.c_2;

/**
 * Page view payload; pageUrn stays null when the screen has no entity.
 */
class EgPageViewEvent extends EventGatewayEvent {

    @c_2(a = "page_name") String pageName;

    @c_2(a = "page_urn") String pageUrn;
}
