/*
 * Wraps a full url. Unlike BaseUrl, append joins with no checks, so "/a" plus "b" gives "/ab".
 */
package com.soundcloud.http;

public abstract class HttpUrl {

  public abstract String url();

  @Override
  public String toString() {
    return url();
  }

  public static HttpUrl create(String url) {
    return new AutoValue_HttpUrl(url);
  }

  public HttpUrl append(String path) {
    return create(url() + path);
  }

}
