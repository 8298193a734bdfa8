/*
 * Maps a nested API track to an ActivityTrack that holds only its urn; the title is not carried
 * over. create() returns a new converter on each call.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;

class ApiActivityTrackConverter implements Converter<ApiActivityTrack, ActivityTrack> {

    static ApiActivityTrackConverter create() {
        return new ApiActivityTrackConverter();
    }

    @Override
    public ActivityTrack call(ApiActivityTrack apiTrack) {
        return ActivityTrack.create(Urn.create(apiTrack.urn));
    }
}
