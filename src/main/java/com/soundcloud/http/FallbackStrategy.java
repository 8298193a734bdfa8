/*
 * Given a failed request and its throwable, a strategy may offer a replacement request; an absent
 * result means there is none. Factory hands out a shared no-fallback instance or force-from-cache
 * strategies.
 */
package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface FallbackStrategy {

  Optional<HttpRequest> fallback(HttpRequest request, Throwable throwable);

  final class Factory {

    private static final NoFallbackStrategy NO_FALLBACK_STRATEGY = new NoFallbackStrategy();
    private static final TimeUnit RESPONSE_MAX_AGE_TIME_UNIT = TimeUnit.DAYS;

    public static FallbackStrategy none() {
      return NO_FALLBACK_STRATEGY;
    }

    @SafeVarargs
    public static <T extends Throwable> FallbackStrategy forceFromCache(int maxAge,
                                                                        TimeUnit timeUnit, Class<T>... errorTypes) {
      return ForceFromCacheFallbackStrategy.create(maxAge, timeUnit, errorTypes);
    }

    public static FallbackStrategy defaultRetryStrategy() {
      // Seven days: on an IOException the request is rebuilt with Cache-Control
      // "max-stale=604800", which is TimeUnit.DAYS.toSeconds(7).
      return forceFromCache(7, RESPONSE_MAX_AGE_TIME_UNIT, IOException.class);
    }
  }
}
