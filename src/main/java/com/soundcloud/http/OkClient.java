package com.soundcloud.http;

import com.b.a.aa;
import com.b.a.ab;
import com.b.a.ae;
import com.b.a.ag;
import com.b.a.ai;
import com.b.a.c_2;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.java.optional.Optional;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * HttpClient that adapts HttpRequest and HttpResponse to the underlying client. The cache is
 * computed once at construction.
 */
public final class OkClient implements HttpClient {

  private final ab client;
  private final Optional<OkCache> cache;

  public static Builder builder() {
    return new Builder();
  }

  OkClient(ab client) {
    this.client = Preconditions.checkNotNull(client);
    this.cache = cacheFrom(client);
  }

  private static Optional<OkCache> cacheFrom(ab client) {
    final c_2 cache = client.h();
    // A null result means no cache was configured, so cache() stays absent.
    if (cache == null) {
      return Optional.absent();
    }
    return Optional.of(OkCache.from(cache));
  }

  @Override
  public HttpResponse send(HttpRequest request) throws IOException {
    final ae okRequest = createOkRequest(request);
    final ai response = client.a(okRequest).a();
    return createResponse(response);
  }

  @Override
  public Optional<? extends Object> cache() {
    return cache;
  }

  private HttpResponse createResponse(ai response) throws IOException {
    final int statusCode = response.c();

    // The body is passed on as a stream and is not read here.
    final InputStream body = response.g().c();
    final String url = response.a().c();
    return HttpResponse.create(statusCode, url, body);
  }

  private ae createOkRequest(HttpRequest request) {
    final ae.a_2 okRequestBuilder = new ae.a_2().a(request.url());
    for (Header header : request.headers()) {
      okRequestBuilder.b(header.key(), header.value());
    }

    // The method name comes from the enum's toString: GET, POST or DELETE. The body is null when
    // absent.
    okRequestBuilder.a(request.method().toString(), createRequestBodyFrom(request.body()));

    return okRequestBuilder.a();
  }

  private ag createRequestBodyFrom(Optional<HttpRequest.Body> body) {
    // An absent body maps to null rather than to an empty body.
    if (!body.isPresent()) {
      return null;
    }
    HttpRequest.Body requestBody = body.get();
    return ag.a(aa.a(requestBody.mediaType().getValue()), requestBody.bytes());
  }

  public static class Builder {
    private Optional<c_2> cache = Optional.absent();
    /**
     * Timeouts are in seconds. No builder method changes them, so every built client uses 10, 15
     * and 15.
     */
    private int connectionTimeout = 10;
    private int readTimeout = 15;
    private int writeTimeout = 15;
    private boolean logsEnabled;

    public Builder cache(File cacheDir, int maxSize) {
      this.cache = Optional.of(new c_2(cacheDir, maxSize));
      return this;
    }

    public Builder enableLogs(boolean enable) {
      this.logsEnabled = enable;
      return this;
    }

    public OkClient build() {
      final ab client = new ab();
      client.a(connectionTimeout, TimeUnit.SECONDS);
      client.b(readTimeout, TimeUnit.SECONDS);
      client.c(writeTimeout, TimeUnit.SECONDS);

      if (cache.isPresent()) {
        client.a(cache.get());
      }

      // Logging is added only when enableLogs(true) was called. The interceptor receives the same
      // optional cache.
      if (logsEnabled) {
        client.v().add(new LoggingInterceptor(cache));
      }
      return new OkClient(client);
    }
  }

  /**
   * Wraps a cache that must not be null, so that cache() exposes it through an Optional.
   */
  private static class OkCache {
    private final c_2 cache;

    static OkCache from(c_2 cache) {
      return new OkCache(cache);
    }

    private OkCache(c_2 cache) {
      this.cache = Preconditions.checkNotNull(cache);
    }

  }

}
