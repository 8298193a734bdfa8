/*
 * Glide module that routes GlideUrl-to-InputStream loads through the app's own HTTP client.
 * Registration installs a factory that builds one client. Every model loader the factory builds
 * shares that client, and each loader wraps the requested URL in a fetcher that does the download.
 */
package com.soundcloud.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.OkClient;

import java.io.InputStream;

public class HttpClientModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // noop
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // From here on, any GlideUrl that Glide loads as a stream goes through this factory, so
        // headers carried in the GlideUrl reach the fetcher.
        glide.register(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new HttpModelLoaderFactory(context));
    }

    private static final class HttpModelLoaderFactory implements ModelLoaderFactory {

        private final HttpClient client;

        HttpModelLoaderFactory(Context context) {
            // Network logging follows a boolean resource. The client is built once here and passed
            // to every loader this factory builds.
            client = OkClient.builder().enableLogs(context.getResources().getBoolean(R.bool.enable_network_logs)).build();

        }

        @Override
        public final ModelLoader build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            return new HttpModelLoader(client);
        }

        @Override
        public final void teardown() {
            // noop
        }
    }

    private static final class HttpModelLoader implements ModelLoader {
        private final HttpClient client;

        public HttpModelLoader(HttpClient client) {
            this.client = client;
        }

        @Override
        public final DataFetcher getResourceFetcher(Object model, int width, int height) {
            // The cast holds because the factory is registered only for GlideUrl models. Width and
            // height are not used, so the image is fetched as the server sends it.
            com.bumptech.glide.load.model.GlideUrl url = (com.bumptech.glide.load.model.GlideUrl) model;
            return new HttpDataFetcher(client, url);
        }
    }
}
