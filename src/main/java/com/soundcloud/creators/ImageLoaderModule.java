package com.soundcloud.creators;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.imageloader.GlideImageLoaderFactory;
import com.soundcloud.imageloader.ImageLoader;

/**
 * The image loaders; both load through Glide with the signed-in user's token.
 */
public class ImageLoaderModule {

    UserAvatarLoader userAvatarLoader(UserSessionProvider sessionProvider) {
        return new UserAvatarLoader(imageLoaderFactory(), sessionProvider);
    }

    TrackThumbnailLoader thumbnailLoader(UserSessionProvider sessionProvider) {
        return new TrackThumbnailLoader(imageLoaderFactory(), sessionProvider);
    }

    /**
     * Caches the transformed images (Glide's default), in a format with alpha, which the circle
     * crop of the avatars needs.
     */
    private static ImageLoader.Factory imageLoaderFactory() {
        return new GlideImageLoaderFactory(DiskCacheStrategy.RESULT, Bitmap.Config.ARGB_8888);
    }
}
