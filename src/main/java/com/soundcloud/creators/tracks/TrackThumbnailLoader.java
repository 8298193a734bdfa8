/*
 * Loads a track's thumbnail into an ImageView. It builds an image URL from the backend images host
 * and the track's urn, sends the current user's OAuth access token as a header, and hands both to
 * an image loader created for the view's context. A fixed placeholder drawable shows while
 * loading, and a gradient built from the urn's string form is used as the fallback.
 */
package com.soundcloud.creators.tracks;

import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.R;
import com.soundcloud.imageloader.Header;
import com.soundcloud.imageloader.ImageLoader;
import com.soundcloud.imageloader.PlaceholderGradient;

public class TrackThumbnailLoader {

    private final ImageLoader.Factory imageLoaderFactory;
    private final UserSessionProvider userSessionProvider;

    public TrackThumbnailLoader(ImageLoader.Factory imageLoaderFactory, UserSessionProvider userSessionProvider) {
        this.imageLoaderFactory = checkNotNull(imageLoaderFactory);
        this.userSessionProvider = checkNotNull(userSessionProvider);
    }

    public void loadIntoViewForUrn(ImageView view, Urn trackUrn) {
        checkNotNull(view);
        checkNotNull(trackUrn);

        // The urn's toString fills the %s slot, giving a path of the form imagesUrl/images/<urn>
        // with the thumbnail and medium device group query parameters.
        final Uri uri = Uri.parse(String.format(BackendModule.imagesUrl() + "/images/%s?image_type=thumbnail&device_group=medium", trackUrn));
        final Header authHeader = Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());

        imageLoaderFactory.create(view.getContext())
                .load(uri, authHeader)
                .withPlaceholder(R.drawable.shape_track_thumbnail_placeholder)
                .withFallback(createPlaceholderGradientDrawable(trackUrn, view.getResources()))
                .into(view);
    }

    private GradientDrawable createPlaceholderGradientDrawable(Urn trackUrn, Resources resources) {
        // Built from the urn's string form and the view's resources so it can be passed to the
        // loader as a ready drawable.
        return PlaceholderGradient.asRectangle(trackUrn.toString()).asDrawable(resources);
    }

}
