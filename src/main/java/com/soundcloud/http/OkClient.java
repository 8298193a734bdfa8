/*
 * Adapts HttpRequest and HttpResponse to OkHttp: send turns the request into an OkHttp Request,
 * runs it synchronously with execute, and wraps the status code, url and body stream. Builder
 * makes the OkHttpClient with fixed timeouts, an optional disk cache and an optional logging
 * interceptor. The constructor reads the cache back from the client so that cache() reports it.
 */
package com.soundcloud.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Cache;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.java.optional.Optional;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class OkClient implements HttpClient {

  private final OkHttpClient client;
  private final Optional<OkCache> cache;

  public static Builder builder() {
    return new Builder();
  }

  OkClient(OkHttpClient client) {
    this.client = Preconditions.checkNotNull(client);
    // Taken from the client rather than passed in, so it reflects whatever cache the OkHttpClient
    // holds at construction.
    this.cache = cacheFrom(client);
  }

  private static Optional<OkCache> cacheFrom(OkHttpClient client) {
    final Cache cache = client.getCache();
    if (cache == null) {
      return Optional.absent();
    }
    return Optional.of(OkCache.from(cache));
  }

  @Override
  public HttpResponse send(HttpRequest request) throws IOException {
    final Request okRequest = createOkRequest(request);
    final Response response = client.newCall(okRequest).execute();
    return createResponse(response);
  }

  @Override
  public Optional<? extends Object> cache() {
    return cache;
  }

  private HttpResponse createResponse(Response response) throws IOException {
    final int statusCode = response.code();

    // The stream is left open, and reading and closing it falls to the caller of send.
    final InputStream body = response.body().byteStream();
    // The url comes from the request attached to the OkHttp response, not from the HttpRequest
    // passed to send.
    final String url = response.request().urlString();
    return HttpResponse.create(statusCode, url, body);
  }

  private Request createOkRequest(HttpRequest request) {
    final Request.Builder okRequestBuilder = new Request.Builder().url(request.url());
    for (Header header : request.headers()) {
      // addHeader keeps repeats, so headers that share a key are all sent.
      okRequestBuilder.addHeader(header.key(), header.value());
    }

    // The enum name serves as the method string, for example GET or POST; a null body means OkHttp
    // sends none.
    okRequestBuilder.method(request.method().toString(), createRequestBodyFrom(request.body()));

    return okRequestBuilder.build();
  }

  private RequestBody createRequestBodyFrom(Optional<HttpRequest.Body> body) {
    if (!body.isPresent()) {
      return null;
    }
    HttpRequest.Body requestBody = body.get();
    return RequestBody.create(MediaType.parse(requestBody.mediaType().getValue()), requestBody.bytes());
  }

  public static class Builder {
    private Optional<Cache> cache = Optional.absent();
    /**
     * Timeouts are in seconds. No method in this builder changes them, so each client gets a 10 s
     * connect timeout and 15 s read and write timeouts.
     */
    private int connectionTimeout = 10;
    private int readTimeout = 15;
    private int writeTimeout = 15;
    private boolean logsEnabled;

    public Builder cache(File cacheDir, int maxSize) {
      // maxSize is OkHttp's cache limit in bytes.
      this.cache = Optional.of(new Cache(cacheDir, maxSize));
      return this;
    }

    public Builder enableLogs(boolean enable) {
      this.logsEnabled = enable;
      return this;
    }

    public OkClient build() {
      final OkHttpClient client = new OkHttpClient();
      client.setConnectTimeout(connectionTimeout, TimeUnit.SECONDS);
      client.setReadTimeout(readTimeout, TimeUnit.SECONDS);
      client.setWriteTimeout(writeTimeout, TimeUnit.SECONDS);

      if (cache.isPresent()) {
        client.setCache(cache.get());
      }

      if (logsEnabled) {
        // The interceptor is handed the same cache Optional and is added as an application
        // interceptor.
        client.interceptors().add(new LoggingInterceptor(cache));
      }
      return new OkClient(client);
    }
  }

  private static class OkCache {
    private final Cache cache;

    static OkCache from(Cache cache) {
      return new OkCache(cache);
    }

    private OkCache(Cache cache) {
      this.cache = Preconditions.checkNotNull(cache);
    }

  }

}
