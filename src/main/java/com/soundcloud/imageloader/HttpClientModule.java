package com.soundcloud.imageloader;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.c.o;
import com.bumptech.glide.load.c.p;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.OkClient;

import java.io.InputStream;

public class HttpClientModule implements com.bumptech.glide.e.a_2 {

    @Override
    public void applyOptions(Context context, f_2 builder) {
        // noop
    }

    @Override
    public void registerComponents(Context context, e_2 glide) {
        // Registers the loader factory for the same URL class that GlideImageLoader.load builds,
        // producing InputStream data.
        glide.a(com.bumptech.glide.load.c.e_2.class, InputStream.class, new HttpModelLoaderFactory(context));
    }

    private static final class HttpModelLoaderFactory implements p {

        private final HttpClient client;

        HttpModelLoaderFactory(Context context) {
            // One HttpClient is built per factory and shared by every loader it builds; network
            // logging follows the enable_network_logs boolean resource.
            client = OkClient.builder().enableLogs(context.getResources().getBoolean(R.bool.enable_network_logs)).build();

        }

        @Override
        public final o build(Context context, com.bumptech.glide.load.c.c_2 multiFactory) {
            return new HttpModelLoader(client);
        }

        @Override
        public final void teardown() {
            // noop
        }
    }

    private static final class HttpModelLoader implements o {
        private final HttpClient client;

        public HttpModelLoader(HttpClient client) {
            this.client = client;
        }

        @Override
        public final c_2 getResourceFetcher(Object model, int width, int height) {
            // The cast assumes the model is the registered URL class; any other model type throws
            // ClassCastException.
            com.bumptech.glide.load.c.e_2 url = (com.bumptech.glide.load.c.e_2) model;
            return new HttpDataFetcher(client, url);
        }
    }
}
