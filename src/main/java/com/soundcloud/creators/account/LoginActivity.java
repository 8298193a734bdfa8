/*
 * Hosts the login fragment and routes results for the two Google request codes straight to it; all
 * other results go to the superclass.
 */
package com.soundcloud.creators.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

public class LoginActivity extends LightCycleAppCompatActivity {

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String tag = getString(R.string.fragment_tag_login);
        // After recreation the fragment manager may already hold the tagged fragment, so a new one
        // is added only when the lookup finds none.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.login_container, LoginFragment.create(), tag).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        final String tag = getString(R.string.fragment_tag_login);
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A Google code arriving when no tagged fragment exists also falls through to the
        // superclass.
        if (GoogleLoginPresenter.shouldReceive(requestCode) && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
