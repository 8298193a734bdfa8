/*
 * Implements the image loader API on top of Glide. The factory gets a Glide request manager for a
 * context. The loader turns a URI plus headers into a GlideUrl request with the chosen disk cache
 * strategy. The request builder forwards placeholder, fallback and circle-crop options to that one
 * Glide request until into() hands it a view. The same bitmap config set on the factory reaches
 * the circle-crop transformation, and because the builder changes a shared request in place, its
 * option calls belong before into().
 */
package com.soundcloud.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.soundcloud.java.checks.Preconditions;

public class GlideImageLoaderFactory implements ImageLoader.Factory {

    private final com.bumptech.glide.load.engine.DiskCacheStrategy strategy;
    private final Bitmap.Config config;

    public GlideImageLoaderFactory(com.bumptech.glide.load.engine.DiskCacheStrategy strategy, Bitmap.Config config) {
        this.strategy = strategy;
        this.config = config;
    }

    @Override
    public ImageLoader create(Context context) {
        // Glide.with picks the request manager for this context, and each call builds a new loader
        // around it.
        return new GlideImageLoader(context, strategy, config, Glide.with(context));
    }

    static final class GlideImageLoader implements ImageLoader {

        private final Context context;
        private final com.bumptech.glide.load.engine.DiskCacheStrategy strategy;
        private final Bitmap.Config config;
        private final RequestManager requestManager;

        GlideImageLoader(Context context, com.bumptech.glide.load.engine.DiskCacheStrategy strategy, Bitmap.Config config, RequestManager requestManager) {
            this.context = context;
            this.strategy = strategy;
            this.config = config;
            this.requestManager = requestManager;
        }

        @Override
        public final ImageLoader.RequestBuilder load(Uri uri, Header... headers) {
            // A null URI or a null varargs array fails here. A call with no headers passes an
            // empty array and gives a request with no extra headers.
            Preconditions.checkNotNull(uri);
            Preconditions.checkNotNull(headers);

            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            for (Header header : headers) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            LazyHeaders options = builder.build();

            // Headers travel inside the GlideUrl, so a fetcher registered for GlideUrl models can
            // read them along with the URL string.
            com.bumptech.glide.load.model.GlideUrl url = new com.bumptech.glide.load.model.GlideUrl(uri.toString(), options);
            com.bumptech.glide.DrawableRequestBuilder request = requestManager.load(url);
            // The cache strategy is set before wrapping, so every option the builder adds later
            // lands on a request that already has it.
            request.diskCacheStrategy(strategy);

            return new GlideRequestBuilder(context, config, request);
        }
    }

    static final class GlideRequestBuilder implements ImageLoader.RequestBuilder {

        private final Context context;
        private final Bitmap.Config config;
        /**
         * Every with- method and circleCrop change this one request in place and return this
         * builder for chaining.
         */
        private com.bumptech.glide.DrawableRequestBuilder glideRequest;

        GlideRequestBuilder(Context context, Bitmap.Config config, com.bumptech.glide.DrawableRequestBuilder glideRequest) {
            this.context = context;
            this.config = config;
            this.glideRequest = glideRequest;
        }

        @Override
        public final ImageLoader.RequestBuilder withPlaceholder(int drawableRes) {
            glideRequest.placeholder(drawableRes);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withPlaceholder(Drawable drawable) {
            glideRequest.placeholder(drawable);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withFallback(int drawableRes) {
            glideRequest.fallback(drawableRes);
            return this;
        }

        @Override
        public final ImageLoader.RequestBuilder withFallback(Drawable drawable) {
            glideRequest.fallback(drawable);
            return this;
        }

        @Override
        public final void into(ImageView imageView) {
            // Hands the prepared request to Glide to load into the view; it returns nothing, so
            // the chain ends here.
            glideRequest.into(imageView);
        }

        @Override
        public final ImageLoader.RequestBuilder circleCrop() {
            // A new transformation is built on each call with the factory's bitmap config, so the
            // cropped output uses that pixel format.
            glideRequest.transform(new BitmapTransformation[]{new CircleCropTransformation(context, config)});
            return this;
        }
    }
}
