package com.soundcloud.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.c.l;
import com.bumptech.glide.load.resource.bitmap.d_2;
import com.soundcloud.java.checks.Preconditions;

/**
 * Holds one strategy and bitmap config that every loader it creates shares; each create call
 * builds a new loader bound to the given context.
 */
public class GlideImageLoaderFactory implements ImageLoader.Factory {

    private final com.bumptech.glide.load.b.b_2 strategy;
    private final Bitmap.Config config;

    public GlideImageLoaderFactory(com.bumptech.glide.load.b.b_2 strategy, Bitmap.Config config) {
        this.strategy = strategy;
        this.config = config;
    }

    @Override
    public ImageLoader create(Context context) {
        return new GlideImageLoader(context, strategy, config, e_2.b(context));
    }

    static final class GlideImageLoader implements ImageLoader {

        private final Context context;
        private final com.bumptech.glide.load.b.b_2 strategy;
        private final Bitmap.Config config;
        private final h_2 requestManager;

        GlideImageLoader(Context context, com.bumptech.glide.load.b.b_2 strategy, Bitmap.Config config, h_2 requestManager) {
            this.context = context;
            this.strategy = strategy;
            this.config = config;
            this.requestManager = requestManager;
        }

        @Override
        public final ImageLoader.RequestBuilder load(Uri uri, Header... headers) {
            // A null uri or a null headers array fails here, before any request is built; an empty
            // array is allowed and adds no headers.
            Preconditions.checkNotNull(uri);
            Preconditions.checkNotNull(headers);

            l.a_2 builder = new l.a_2();
            // Each header's key and value are handed to the builder in array order.
            for (Header header : headers) {
                builder.a(header.getKey(), header.getValue());
            }
            l options = builder.a();

            com.bumptech.glide.load.c.e_2 url = new com.bumptech.glide.load.c.e_2(uri.toString(), options);
            com.bumptech.glide.a_2 request = requestManager.a(url);
            // Every request from this loader gets the same strategy.
            request.a(strategy);

            return new GlideRequestBuilder(context, config, request);
        }
    }

    /**
     * Each with method and circleCrop change the one wrapped request and return this, so calls
     * chain; into ends the chain and returns nothing.
     */
    static final class GlideRequestBuilder implements ImageLoader.RequestBuilder {

        private final Context context;
        private final Bitmap.Config config;
        private com.bumptech.glide.a_2 glideRequest;

        GlideRequestBuilder(Context context, Bitmap.Config config, com.bumptech.glide.a_2 glideRequest) {
            this.context = context;
            this.config = config;
            this.glideRequest = glideRequest;
        }

        @Override
        public final ImageLoader.RequestBuilder withPlaceholder(int drawableRes) {
            glideRequest.a(drawableRes);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withPlaceholder(Drawable drawable) {
            glideRequest.a(drawable);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withFallback(int drawableRes) {
            glideRequest.b(drawableRes);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withFallback(Drawable drawable) {
            glideRequest.b(drawable);
            return this;
        }

        @Override
        public final void into(ImageView imageView) {
            glideRequest.a(imageView);
        }

        @Override
        public final ImageLoader.RequestBuilder circleCrop() {
            // The crop draws into bitmaps of the config given to the factory, so the output format
            // follows that config.
            glideRequest.a(new d_2[]{new CircleCropTransformation(context, config)});
            return this;
        }
    }
}
