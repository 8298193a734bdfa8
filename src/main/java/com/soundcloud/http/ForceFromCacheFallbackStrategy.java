package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Retries a failed request with a Cache-Control header that allows a stale cached response.
 */
abstract class ForceFromCacheFallbackStrategy implements FallbackStrategy {

  @SafeVarargs
  public static ForceFromCacheFallbackStrategy create(
        int maxAge, TimeUnit timeUnit, Class<? extends Throwable>... errorTypes
  ) {
    return new AutoValue_ForceFromCacheFallbackStrategy(maxAge, timeUnit, Arrays.asList(errorTypes));
  }

  abstract int maxAge();

  abstract TimeUnit timeUnit();

  abstract List<Class<? extends Throwable>> errorTypes();

  @Override
  public Optional<HttpRequest> fallback(HttpRequest request, Throwable throwable) {
    // The throwable must be an instance of one of the listed types, or there is no fallback. With
    // an empty list every throwable qualifies.
    boolean listed = errorTypes().isEmpty();
    for (Class<? extends Throwable> errorType : errorTypes()) {
      listed |= errorType.isInstance(throwable);
    }
    if (!listed) {
      return Optional.absent();
    }
    // Replaces any existing Cache-Control header instead of adding a second one.
    HttpRequest fallbackRequest = request
        .replaceHeader(Header.forceCachedResponseIfNotOlderThan(maxAge(), timeUnit()))
        .build();
    return Optional.of(fallbackRequest);
  }

}
