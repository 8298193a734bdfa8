/*
 * Wraps a fragment light cycle so that its callbacks are forwarded only while a user is signed in.
 * The first onAttach reads the session once and keeps the answer in loggedIn; every later
 * callback, including later attaches, tests that stored answer. When signed out, it starts the
 * login intent and finishes the host activity, and the delegate then never sees any callback,
 * teardown included.
 */
package com.soundcloud.android.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.lightcycle.SupportFragmentLightCycle;

/**
 * Guards a fragment's light cycle behind a signed-in session. The session is checked once, at the
 * first attach: when signed out, the login screen is started, the host activity finishes and no
 * callback reaches the delegate. Otherwise every callback is forwarded.
 */
public class AuthenticatedFragmentLightCycle<T extends SupportFragmentLightCycle<Fragment>>
        implements SupportFragmentLightCycle<Fragment> {

    private final UserSessionProvider sessionProvider;
    private final Intent loginIntent;
    private final T delegate;

    /**
     * Set on the first onAttach so the session is read once per instance; a fragment attached
     * again keeps its first answer.
     */
    private boolean checked;
    /**
     * False until checked, so a callback arriving before the first onAttach is dropped too.
     */
    private boolean loggedIn;

    public AuthenticatedFragmentLightCycle(UserSessionProvider sessionProvider, Intent loginIntent, T delegate) {
        this.sessionProvider = sessionProvider;
        this.loginIntent = loginIntent;
        this.delegate = delegate;
    }

    @Override
    public void onAttach(Fragment fragment, Activity activity) {
        if (!checked) {
            checked = true;
            loggedIn = sessionProvider.getUserSession().loggedIn();
            // Example: signed out at attach, so loggedIn stays false and onCreate through onDetach
            // all return without touching the delegate.
            if (!loggedIn) {
                activity.startActivity(loginIntent);
                activity.finish();
            }
        }
        // Tested after the check rather than inside it, so the delegate gets every attach once
        // signed in, not just the first.
        if (loggedIn) {
            delegate.onAttach(fragment, activity);
        }
    }

    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        if (loggedIn) {
            delegate.onCreate(fragment, bundle);
        }
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        if (loggedIn) {
            delegate.onViewCreated(fragment, view, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Fragment fragment, Bundle bundle) {
        if (loggedIn) {
            delegate.onActivityCreated(fragment, bundle);
        }
    }

    @Override
    public void onStart(Fragment fragment) {
        if (loggedIn) {
            delegate.onStart(fragment);
        }
    }

    @Override
    public void onResume(Fragment fragment) {
        if (loggedIn) {
            delegate.onResume(fragment);
        }
    }

    @Override
    public void onPause(Fragment fragment) {
        if (loggedIn) {
            delegate.onPause(fragment);
        }
    }

    @Override
    public void onStop(Fragment fragment) {
        if (loggedIn) {
            delegate.onStop(fragment);
        }
    }

    @Override
    public void onSaveInstanceState(Fragment fragment, Bundle bundle) {
        if (loggedIn) {
            delegate.onSaveInstanceState(fragment, bundle);
        }
    }

    @Override
    public void onDestroyView(Fragment fragment) {
        if (loggedIn) {
            delegate.onDestroyView(fragment);
        }
    }

    @Override
    public void onDestroy(Fragment fragment) {
        if (loggedIn) {
            delegate.onDestroy(fragment);
        }
    }

    /**
     * Like onDestroy, dropped when signed out, so the delegate never gets a detach without the
     * matching attach.
     */
    @Override
    public void onDetach(Fragment fragment) {
        if (loggedIn) {
            delegate.onDetach(fragment);
        }
    }
}
