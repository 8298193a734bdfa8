/*
 * Wraps a status code, a url and a body stream; create passes them to the value class, which
 * rejects a null url or body.
 */
package com.soundcloud.http;

import java.io.InputStream;

public abstract class HttpResponse {

  public static HttpResponse create(int statusCode, String url, InputStream body) {
    return new AutoValue_HttpResponse(statusCode, url, body);
  }

  public abstract int getStatusCode();

  public abstract String getUrl();

  public abstract InputStream getBody();

}
