/*
 * Sets up the settings screen in onViewCreated. It shows the session permalink in the signed-in
 * text, binds two switches to preference keys read from string resources, and makes the sign-out
 * button show a cancellable logout dialog. Because this runs for every newly created view, a
 * recreated view reads the stored preferences again.
 */
package com.soundcloud.creators.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.R;
import com.soundcloud.creators.account.LogoutDialogFragment;
import com.soundcloud.lightcycle.DefaultSupportFragmentLightCycle;

/**
 * The settings tab: who is signed in, the analytics and crash report switches, and sign out.
 * The switches write the default SharedPreferences that TrackingModule and FabricInitialiser read.
 */
class SettingsPresenter extends DefaultSupportFragmentLightCycle<Fragment> {

    /**
     * The fragment manager uses this tag to identify the logout dialog.
     */
    private static final String LOGOUT_DIALOG_TAG = "logout_dialog";

    /**
     * OptionalTrackingSink sends events while the preference is unset.
     */
    private static final boolean ANALYTICS_ENABLED_BY_DEFAULT = true;

    private final UserSessionProvider sessionProvider;

    SettingsPresenter(UserSessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void onViewCreated(final Fragment fragment, View view, Bundle savedInstanceState) {
        final Resources resources = view.getResources();
        // Both switches use the app-wide default preferences file, so a value written here is the
        // same one any other reader of the same key sees.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());

        final TextView signedInAsView = (TextView) view.findViewById(R.id.settings_signed_in_as);
        // Fills the permalink of the current user session into the message template.
        signedInAsView.setText(resources.getString(R.string.login_signed_as_message,
                sessionProvider.getUserSession().permalink()));

        // Analytics falls back to the constant when the key is unset, while crash logs fall back
        // to a boolean resource. For example, with no stored analytics key the switch starts
        // checked.
        bindSwitch((CompoundButton) view.findViewById(R.id.settings_analytics), preferences,
                resources.getString(R.string.pref_enable_analytics), ANALYTICS_ENABLED_BY_DEFAULT);
        bindSwitch((CompoundButton) view.findViewById(R.id.settings_crash_logs), preferences,
                resources.getString(R.string.pref_enable_crash_logs),
                resources.getBoolean(R.bool.crash_logs_enabled_by_default));

        view.findViewById(R.id.settings_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog instance is created on each tap and shown through the host
                // fragment's manager.
                LogoutDialogFragment.cancellable().show(fragment.getFragmentManager(), LOGOUT_DIALOG_TAG);
            }
        });
    }

    /**
     * The switch shows the stored value and writes every change back at once.
     */
    private static void bindSwitch(CompoundButton toggle, final SharedPreferences preferences,
                                   final String key, boolean defaultValue) {
        // The checked state is set before the listener is attached, so showing the stored value
        // never writes it back.
        toggle.setChecked(preferences.getBoolean(key, defaultValue));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. For example, unchecking the analytics switch stores false under that
                // key.
                preferences.edit().putBoolean(key, isChecked).apply();
            }
        });
    }
}
