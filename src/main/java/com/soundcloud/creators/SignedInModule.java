package com.soundcloud.creators;

import android.app.Application;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.CacheDirectoryBuilder;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.OkClient;

import java.io.File;
import java.io.IOException;

class SignedInModule {

    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * The client of the signed-in screens. Its disk cache lives in a directory of its own for
     * each user, under the app's cache directory; the screens' data falls back on it when offline.
     */
    HttpClient httpClient(UserSessionProvider sessionProvider, Application application) {
        final File cacheDirectory;
        try {
            cacheDirectory = new CacheDirectoryBuilder(application.getCacheDir())
                    .createForUrn(sessionProvider.getUserSession().urn());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return OkClient.builder()
                .cache(cacheDirectory, CACHE_SIZE)
                .enableLogs(application.getResources().getBoolean(R.bool.enable_network_logs))
                .build();
    }
}
