/*
 * Screen that hosts the track detail layout. Callers open it with startWithUrn, which stores the
 * track URN as a string extra, and extractUrnFrom turns that extra back into a Urn on the
 * receiving side.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.content.Intent;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.CreatorsActivity;
import com.soundcloud.creators.R;

public final class TrackDetailActivity extends CreatorsActivity {

    private static final String KEY_TRACK_URN = "com.soundcloud.creators.KEY_TRACK_URN";

    public TrackDetailActivity() {
        super(R.layout.activity_track_detail);
    }

    @Override
    protected void setUpActionBar(final android.support.v7.app.ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A null title leaves the action bar with no title text, while home-as-up stays enabled
        // for navigation.
        actionBar.setTitle((CharSequence) null);
    }

    /**
     * The URN is passed as its string form, which extractUrnFrom parses back with Urn.create.
     */
    public static void startWithUrn(Urn urn, final Context context) {
        Intent intent = new Intent(context, TrackDetailActivity.class)
                .putExtra(KEY_TRACK_URN, urn.toString());

        context.startActivity(intent);
    }

    static Urn extractUrnFrom(Intent intent) {
        // Expects an intent built by startWithUrn; any other intent lacks the KEY_TRACK_URN extra.
        return Urn.create(intent.getStringExtra(KEY_TRACK_URN));
    }
}
