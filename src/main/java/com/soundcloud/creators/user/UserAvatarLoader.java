package com.soundcloud.creators.user;

import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.R;
import com.soundcloud.imageloader.Header;
import com.soundcloud.imageloader.ImageLoader;
import com.soundcloud.imageloader.PlaceholderGradient;

/**
 * Loads a user's avatar, cropped to a circle, into an ImageView through an authenticated image
 * request, as TrackThumbnailLoader does for thumbnails.
 */
public class UserAvatarLoader {

    private final ImageLoader.Factory imageLoaderFactory;
    private final UserSessionProvider userSessionProvider;

    public UserAvatarLoader(ImageLoader.Factory imageLoaderFactory, UserSessionProvider userSessionProvider) {
        this.imageLoaderFactory = checkNotNull(imageLoaderFactory);
        this.userSessionProvider = checkNotNull(userSessionProvider);
    }

    public void loadIntoViewForUrn(ImageView view, Urn userUrn) {
        checkNotNull(view);
        checkNotNull(userUrn);

        final Uri uri = Uri.parse(String.format(BackendModule.imagesUrl() + "/images/%s?image_type=avatar&device_group=medium", userUrn));
        final Header authHeader = Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());

        imageLoaderFactory.create(view.getContext())
                .load(uri, authHeader)
                .withPlaceholder(R.drawable.shape_avatar_placeholder)
                .withFallback(PlaceholderGradient.asOval(userUrn.toString()).asDrawable(view.getResources()))
                .circleCrop()
                .into(view);
    }

    /**
     * Cancels a load still pending on the view first, so that a late result for the user a
     * recycled row showed before does not replace the placeholder.
     */
    public void loadPlaceholderIntoView(ImageView view) {
        Glide.clear(view);
        view.setImageResource(R.drawable.shape_avatar_placeholder);
    }
}
