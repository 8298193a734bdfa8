/*
 * Sends an HttpRequest to get an HttpResponse and exposes an optional cache of an open type.
 */
package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;

import java.io.IOException;

public interface HttpClient {

  HttpResponse send(HttpRequest request) throws IOException;

  Optional<? extends Object> cache();

}
