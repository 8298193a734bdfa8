package com.soundcloud.creators.settings;

/**
 * Injects the settings fragment's dependencies.
 */
public interface SettingsComponent {
    void inject(SettingsFragment settingsFragment);
}
