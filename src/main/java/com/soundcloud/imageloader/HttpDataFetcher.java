/*
 * Glide data fetcher that downloads one GlideUrl through the shared HTTP client. It copies the
 * URL's headers onto the request and returns the response body as the image stream. The stream is
 * kept in a field so that cleanup can close it after loading.
 */
package com.soundcloud.imageloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpResponse;
import com.soundcloud.io.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class HttpDataFetcher implements DataFetcher {

    private final HttpClient client;
    private final GlideUrl url;

    private InputStream stream;

    HttpDataFetcher(HttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void cleanup() {
        IOUtil.closeSilently(stream);
    }

    @Override
    public final String getId() {
        // Uses the GlideUrl cache key, so the same URL maps to the same cache entry.
        return url.getCacheKey();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Object loadData(Priority priority) throws IOException {
        String url = this.url.toStringUrl();
        HttpRequest.Builder request = HttpRequest.builder().url(url);

        Set<Map.Entry<String, String>> entries = this.url.getHeaders().entrySet();
        // Headers are copied into a hash set, so their order on the request is not kept.
        Set<com.soundcloud.http.Header> headers = new HashSet<>(entries.size());
        for (Map.Entry<String, String> header : entries) {
            headers.add(com.soundcloud.http.Header.create(header.getKey(), header.getValue()));
        }

        HttpResponse response = client.send(request.headers(headers).build());

        int statusCode = response.getStatusCode();
        // Any status outside 200 to 299, such as 304 or 404, becomes an IOException, so the load
        // fails and no stream is stored.
        if (statusCode < 200 || statusCode >= 300) {
            throw new IOException("Failed to load " + url + " with code: " + response.getStatusCode());
        }
        // The stream is stored before it is returned so that cleanup can close the same stream.
        stream = response.getBody();
        return stream;
    }
}
