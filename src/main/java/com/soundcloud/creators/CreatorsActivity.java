package com.soundcloud.creators;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of the screens opened from the main tabs: shows the given layout under an action bar whose
 * home button goes back.
 */
public abstract class CreatorsActivity extends AppCompatActivity {

    private final int layoutResId;

    protected CreatorsActivity(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * The content is in place when this returns, so subclasses can add fragments to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        setUpActionBar(getSupportActionBar());
    }

    protected abstract void setUpActionBar(ActionBar actionBar);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
