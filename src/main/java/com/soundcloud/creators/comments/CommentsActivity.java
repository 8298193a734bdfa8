package com.soundcloud.creators.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.CreatorsActivity;
import com.soundcloud.creators.R;

/**
 * Hosts a single CommentsFragment for the comment urn carried in the intent extras.
 */
public final class CommentsActivity extends CreatorsActivity {

    public CommentsActivity() {
        super(R.layout.activity_comments);
    }

    @Override
    protected void setUpActionBar(android.support.v7.app.ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.comments_title);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final String fragmentTag = getString(R.string.fragment_tag_comments);
        // A recreated activity finds the retained fragment and does not add a second one.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.comments_container, CommentsFragment.create(CommentsFragment.extractUrnFrom(getIntent().getExtras())), fragmentTag)
                    .commit();
        }
    }

    /**
     * The extras use the fragment's argument key, so onCreate passes the urn through unchanged.
     */
    public static void startWithUrn(Urn commentUrn, Context context) {
        final Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtras(CommentsFragment.bundle(commentUrn));
        context.startActivity(intent);
    }
}
