/*
 * Factory methods for key/value headers. The two cache headers share the key "Cache-Control",
 * which HttpRequest.replaceHeader uses to swap one for the other.
 */
package com.soundcloud.http;

import java.util.concurrent.TimeUnit;

public abstract class Header {

  public abstract String key();

  public abstract String value();

  public static Header authorization(String value) {
    return Header.create("Authorization", value);
  }

  public static Header oAuthAuthorization(String value) {
    return authorization("OAuth " + value);
  }

  public static Header forceCacheValidation() {
    return create("Cache-Control", "max-age=0");
  }

  public static Header forceCachedResponseIfNotOlderThan(int maxAge, TimeUnit timeUnit) {
    // The age is sent in seconds: 2 with TimeUnit.HOURS gives "max-stale=7200".
    return create("Cache-Control", "max-stale=" + timeUnit.toSeconds(maxAge));
  }

  public static Header create(String key, String value) {
    return new AutoValue_Header(key, value);
  }

}
