/*
 * Immutable request value with a url, a header set, a method, an optional body and a fallback
 * strategy, each non-null. Instances come only from the nested Builder, whose build checks all
 * five fields together. HttpRequest.builder presets four of them, so a caller normally supplies
 * only the url. Builder(HttpRequest) copies another request's fields, so replaceHeader can change
 * one property and rebuild. equals and hashCode cover all five fields.
 */
package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;

import java.util.Set;

final class AutoValue_HttpRequest extends HttpRequest {

  private final String url;
  private final Set<Header> headers;
  private final Method method;
  private final Optional<Body> body;
  private final FallbackStrategy fallbackStrategy;

  /**
   * Private, so Builder.build is the way in; build has already rejected nulls, so these checks act
   * as a second guard.
   */
  private AutoValue_HttpRequest(
      String url,
      Set<Header> headers,
      Method method,
      Optional<Body> body,
      FallbackStrategy fallbackStrategy) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (headers == null) {
      throw new NullPointerException("Null headers");
    }
    // The header set is stored as given, so a mutable set that is changed after build also changes
    // this request's headers and hash.
    this.headers = headers;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (fallbackStrategy == null) {
      throw new NullPointerException("Null fallbackStrategy");
    }
    this.fallbackStrategy = fallbackStrategy;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public Set<Header> headers() {
    return headers;
  }

  @Override
  public Method method() {
    return method;
  }

  @Override
  public Optional<Body> body() {
    return body;
  }

  @Override
  public FallbackStrategy fallbackStrategy() {
    return fallbackStrategy;
  }

  @Override
  public String toString() {
    return "HttpRequest{"
        + "url=" + url
        + ", headers=" + headers
        + ", method=" + method
        + ", body=" + body
        + ", fallbackStrategy=" + fallbackStrategy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HttpRequest, not just this class, and compares through its accessors.
    if (o instanceof HttpRequest) {
      HttpRequest that = (HttpRequest) o;
      return (this.url.equals(that.url()))
           && (this.headers.equals(that.headers()))
           && (this.method.equals(that.method()))
           && (this.body.equals(that.body()))
           && (this.fallbackStrategy.equals(that.fallbackStrategy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs per field, in the same field order that equals uses.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= headers.hashCode();
    h *= 1000003;
    h ^= method.hashCode();
    h *= 1000003;
    h ^= body.hashCode();
    h *= 1000003;
    h ^= fallbackStrategy.hashCode();
    return h;
  }

  /**
   * A mutable holder whose setters take any value, including null; only build checks them.
   */
  static final class Builder extends HttpRequest.Builder {
    private String url;
    private Set<Header> headers;
    private Method method;
    private Optional<Body> body;
    private FallbackStrategy fallbackStrategy;

    Builder() {
    }

    /**
     * Copies references from an existing request, so building without changes gives a request
     * equal to the source.
     */
    Builder(HttpRequest source) {
      this.url = source.url();
      this.headers = source.headers();
      this.method = source.method();
      this.body = source.body();
      this.fallbackStrategy = source.fallbackStrategy();
    }

    @Override
    public HttpRequest.Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public HttpRequest.Builder headers(Set<Header> headers) {
      this.headers = headers;
      return this;
    }

    @Override
    public HttpRequest.Builder method(Method method) {
      this.method = method;
      return this;
    }

    @Override
    public HttpRequest.Builder body(Optional<Body> body) {
      this.body = body;
      return this;
    }

    @Override
    public HttpRequest.Builder fallbackStrategy(FallbackStrategy fallbackStrategy) {
      this.fallbackStrategy = fallbackStrategy;
      return this;
    }

    @Override
    public HttpRequest build() {
      // Collects every missing name before failing, so one error lists all gaps; with url and
      // method unset the message is "Missing required properties: url method".
      String missing = "";
      if (url == null) {
        missing += " url";
      }
      if (headers == null) {
        missing += " headers";
      }
      if (method == null) {
        missing += " method";
      }
      if (body == null) {
        missing += " body";
      }
      if (fallbackStrategy == null) {
        missing += " fallbackStrategy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HttpRequest(
          this.url,
          this.headers,
          this.method,
          this.body,
          this.fallbackStrategy);
    }
  }

}
