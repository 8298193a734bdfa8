/*
 * Value type holding a track's Urn; AutoValue generates its implementation, including equals and
 * hashCode.
 */
package com.soundcloud.creators.activityfeed;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.model.Urn;

@AutoValue
abstract class ActivityTrack {

    static ActivityTrack create(Urn urn) {
        return new AutoValue_ActivityTrack(urn);
    }

    abstract Urn urn();
}
