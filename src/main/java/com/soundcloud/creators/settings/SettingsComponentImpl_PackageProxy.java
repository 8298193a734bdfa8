/*
 * Holds the SettingsPresenter provider in a public field, null until assigned.
 */
package com.soundcloud.creators.settings;

import javax.inject.Provider;

public final class SettingsComponentImpl_PackageProxy {
    public Provider<SettingsPresenter> settingsPresenterProvider;
}
