/*
 * Signals a gateway response with an unexpected status; its message embeds the response's string
 * form.
 */
package com.soundcloud.tracking.eventgateway;

import com.soundcloud.http.HttpResponse;

class EventGatewayException extends Exception {

    public EventGatewayException(HttpResponse response) {
        super("Unexpected server response: " + response);
    }
}
