package com.soundcloud.api;

import com.soundcloud.http.HttpResponse;
import com.soundcloud.json.JsonParser;

import java.util.Map;

/**
 * Lets 2xx responses through and turns any other status into an ApiError, reading the error code
 * from a JSON body of the form {"error": "<code>", ...}.
 */
public class HttpErrorInterceptor {

    private final JsonParser jsonParser;

    public HttpErrorInterceptor(JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    void intercept(HttpResponse response) throws ApiError {
        final int statusCode = response.getStatusCode();
        if (statusCode < 200 || statusCode >= 300) {
            throw new ApiError(statusCode, response.getUrl(), errorCode(response));
        }
    }

    private String errorCode(HttpResponse response) {
        try {
            final Map<?, ?> errorBody = jsonParser.fromJson(response.getBody(), Map.class);
            final Object errorCode = errorBody == null ? null : errorBody.get("error");
            return errorCode == null ? null : errorCode.toString();
        } catch (RuntimeException e) {
            // The body is empty, not JSON or not an object: there is no error code.
            return null;
        }
    }
}
