package com.soundcloud.creators;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedLightCycle;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.tracking.MainTabsTracker;

class MainModule {

    MainPresenter presenter(MainPagerAdapter.Factory adapterFactory, MainTabsTracker mainTabsTracker) {
        return new MainPresenter(adapterFactory, mainTabsTracker);
    }

    /**
     * The main screen is shown only to a signed-in user; anyone else is sent to the login intent.
     */
    AuthenticatedLightCycle<MainPresenter> authenticatedPresenter(UserSessionProvider sessionProvider,
                                                                  Intent loginIntent,
                                                                  MainPresenter presenter) {
        return new AuthenticatedLightCycle<>(sessionProvider, loginIntent, presenter);
    }
}
