/*
 * Hosts the user preview fragment under an untitled action bar with up navigation. The user urn
 * travels from showUser into the intent extras, and onCreate unwraps it again to build the
 * fragment's arguments.
 */
package com.soundcloud.creators.userpreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.soundcloud.creators.CreatorsActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.user.User;

public final class UserPreviewActivity extends CreatorsActivity {

    public UserPreviewActivity() {
        super(R.layout.activity_user_preview);
    }


    @Override
    protected void setUpActionBar(android.support.v7.app.ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Clears the title so the action bar shows only the navigation controls.
        actionBar.setTitle((CharSequence) null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final String fragmentTag = getString(R.string.fragment_tag_user_preview);
        // The tag check keeps a second fragment from being added when the activity is recreated
        // and the fragment manager already holds the existing one.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.user_preview_container, userPreviewFragment(), fragmentTag)
                    .commit();
        }
    }

    private Fragment userPreviewFragment() {
        return UserPreviewFragment.create(UserPreviewFragment.extractUrnFrom(getIntent().getExtras()));
    }

    public static void showUser(User user, Context context) {
        final Intent intent = new Intent(context, UserPreviewActivity.class);
        // Uses the fragment's own bundler, so the key written here is the one extractUrnFrom reads
        // in onCreate.
        intent.putExtras(UserPreviewFragment.bundle(user.urn()));
        context.startActivity(intent);
    }

}
