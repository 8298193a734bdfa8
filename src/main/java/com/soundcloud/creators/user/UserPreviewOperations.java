/*
 * Fetches one user's preview: a request is made from the URN, the backend runs it, and each
 * ApiUserPreview it emits is converted into a UserPreview.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

public class UserPreviewOperations {

    private final Backend<ApiUserPreview> backend;
    private final Converter<ApiUserPreview, UserPreview> converter;
    private final UserPreviewRequestFactory requestFactory;

    public UserPreviewOperations(Backend<ApiUserPreview> backend,
                                 Converter<ApiUserPreview, UserPreview> converter,
                                 UserPreviewRequestFactory requestFactory) {
        // A null dependency fails here, at construction, not on the first userPreview call.
        this.backend = Preconditions.checkNotNull(backend);
        this.converter = Preconditions.checkNotNull(converter);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
    }

    public Observable<UserPreview> userPreview(Urn urn) {
        // The converter itself is the map function. Backend errors reach subscribers unchanged.
        return backend.execute(requestFactory.requestForUrn(urn))
                .map(converter);
    }

}
