/*
 * Image loading API: a factory binds loaders to a context, a loader opens a request from a URI and
 * headers, and a chainable builder takes display options until into() targets a view.
 */
package com.soundcloud.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    RequestBuilder load(Uri uri, Header... headers);

    interface RequestBuilder {
        RequestBuilder withPlaceholder(int drawableRes);

        RequestBuilder withPlaceholder(Drawable drawable);

        RequestBuilder withFallback(int drawableRes);

        RequestBuilder withFallback(Drawable drawable);

        void into(ImageView imageView);

        RequestBuilder circleCrop();
    }

    interface Factory {
        ImageLoader create(Context context);
    }
}
