/*
 * A strategy whose fallback always returns absent, whatever the request or throwable.
 */
package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;

class NoFallbackStrategy implements FallbackStrategy {

  @Override
  public Optional<HttpRequest> fallback(HttpRequest request, Throwable throwable) {
    return Optional.absent();
  }

}
