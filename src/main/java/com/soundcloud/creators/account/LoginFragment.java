/*
 * Retained fragment that gets its three presenters by injection in its constructor and inflates
 * the login layout. It passes every activity result to both the Facebook and Google presenters,
 * each of which filters the codes it handles.
 */
package com.soundcloud.creators.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class LoginFragment extends LightCycleSupportFragment {
    public static LoginFragment create() {
        return new LoginFragment();
    }

    EmailLoginPresenter emailPresenter;
    FacebookLoginPresenter facebookPresenter;
    GoogleLoginPresenter googlePresenter;

    public LoginFragment() {
        // Kept across configuration changes, so the same presenter instances serve the recreated
        // activity.
        setRetainInstance(true);
        // Injection in the constructor means the presenter fields are set before any lifecycle
        // callback can use them.
        CreatorsApplication.getComponent().loginComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookPresenter.onActivityResult(requestCode, resultCode, data);
        googlePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

}
