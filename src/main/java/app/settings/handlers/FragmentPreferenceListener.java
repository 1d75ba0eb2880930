package app.settings.handlers;

import androidx.preference.Preference;

import com.monitor.home.core.screens.activities.SettingsActivity;

/**
 * Holds the settings fragment for a Preference.c_2 callback.
 */
public final class FragmentPreferenceListener implements Preference.c_2 {
    public final SettingsActivity.SettingsFragment fragment;

    public FragmentPreferenceListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
