/*
 * Holds a response's status code, url and body stream. The url and stream must be non-null, while
 * any int is accepted as the status. equals and hashCode include the stream object itself, not its
 * content.
 */
package com.soundcloud.http;

import java.io.InputStream;

final class AutoValue_HttpResponse extends HttpResponse {

  private final int statusCode;
  private final String url;
  private final InputStream body;

  AutoValue_HttpResponse(
      int statusCode,
      String url,
      InputStream body) {
    this.statusCode = statusCode;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  public int getStatusCode() {
    return statusCode;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public InputStream getBody() {
    return body;
  }

  @Override
  public String toString() {
    // toString prints the stream through its own toString, not the body bytes.
    return "HttpResponse{"
        + "statusCode=" + statusCode
        + ", url=" + url
        + ", body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HttpResponse) {
      HttpResponse that = (HttpResponse) o;
      // Streams compare with their own equals; java.io.InputStream keeps Object's identity check,
      // so responses over distinct streams differ.
      return (this.statusCode == that.getStatusCode())
           && (this.url.equals(that.getUrl()))
           && (this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For status 200 the first fold gives 1000003 ^ 200 = 1000075.
    h ^= this.statusCode;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= body.hashCode();
    return h;
  }

}
