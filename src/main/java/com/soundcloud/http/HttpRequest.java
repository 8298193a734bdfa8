/*
 * Describes an outgoing request and its fallback behavior, with a builder to make and change it.
 * builder presets GET, no body, no headers and no fallback. replaceHeader and fallback derive new
 * requests from an existing one without changing it.
 */
package com.soundcloud.http;

import com.soundcloud.java.collections.Sets;
import com.soundcloud.java.optional.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract public class HttpRequest {

  public abstract String url();

  public abstract Set<Header> headers();

  public abstract HttpRequest.Method method();

  public abstract Optional<HttpRequest.Body> body();

  public abstract FallbackStrategy fallbackStrategy();

  public Builder replaceHeader(Header header) {
    // Copied into a HashSet because the stored set may be unmodifiable, as the sets from emptySet
    // and toSet are.
    Set<Header> headers = new HashSet<>(headers());
    removeHeaders(header.key(), headers);
    headers.add(header);
    // Returns a builder seeded from this request, not a request, so callers must still call build.
    return new AutoValue_HttpRequest.Builder(this).headers(headers);
  }

  private void removeHeaders(String headerKey, Set<Header> headers) {
    Iterator<Header> iterator = headers.iterator();
    while (iterator.hasNext()) {
      Header nextHeader = iterator.next();
      // The key match is exact and case-sensitive, and every header with that key is removed.
      if (nextHeader.key().equals(headerKey)) {
        iterator.remove();
      }
    }
  }

  public Optional<HttpRequest> fallback(Throwable throwable) {
    // Delegates to the request's own strategy; with the default of none, the result is always
    // absent.
    return fallbackStrategy().fallback(this, throwable);
  }

  public enum Method {
    GET, POST, DELETE
  }

  public interface Body {
    byte[] bytes();
    HttpMediaType mediaType();
  }

  public static Builder builder() {
    return new AutoValue_HttpRequest.Builder()
        .method(Method.GET)
        .body(Optional.<Body>absent())
        .headers(Collections.<Header>emptySet())
        .fallbackStrategy(FallbackStrategy.Factory.none());
  }

  private static Set<Header> toSet(Header... args) {
    // Duplicate headers collapse according to Header.equals, and the resulting set rejects
    // changes.
    return Collections.unmodifiableSet(Sets.newHashSet(args));
  }

  public static abstract class Builder {

    public abstract Builder url(String url);

    public Builder url(HttpUrl url) {
      return url(url.toString());
    }

    public abstract Builder headers(Set<Header> headers);

    public Builder headers(Header... headers) {
      return headers(HttpRequest.toSet(headers));
    }

    public abstract Builder method(Method method);

    public abstract Builder body(Optional<Body> body);

    public Builder body(Body body) {
      body(Optional.of(body));
      return this;
    }

    public abstract Builder fallbackStrategy(FallbackStrategy fallbackStrategy);

    public abstract HttpRequest build();
  }
}
