/*
 * Checks a root url and joins paths onto it to make HttpUrl values. Because create bans a query
 * and a trailing slash, and append demands a leading slash, every join has exactly one separator.
 */
package com.soundcloud.http;

public abstract class BaseUrl {

  public abstract String url();

  @Override
  public String toString() {
    return url();
  }

  public static BaseUrl create(String url) {
    if (url.contains("?")) {
      throw new IllegalArgumentException("Base urls must not contain query parameters");
    }
    if (url.endsWith("/")) {
      throw new IllegalArgumentException("Base urls must not end with '/'");
    }
    return new AutoValue_BaseUrl(url);
  }

  /**
   * A base of "/api" plus the path "/tracks" gives "/api/tracks"; the path "tracks" is rejected.
   */
  public HttpUrl append(String path) {
    if (!path.startsWith("/")) {
      throw new IllegalArgumentException("Relative urls must start with '/'");
    }
    return HttpUrl.create(url() + path);
  }

}
