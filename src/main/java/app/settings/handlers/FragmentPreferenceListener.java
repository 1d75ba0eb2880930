/*
 * Preference change listener built with the settings fragment it serves. Returning true from
 * onPreferenceChange lets androidx.preference store the new value and update the Preference, while
 * false would discard it.
 */
package app.settings.handlers;

import androidx.preference.Preference;

import com.monitor.home.core.screens.activities.SettingsActivity;

/**
 * Holds the settings fragment for a Preference.OnPreferenceChangeListener callback.
 */
public final class FragmentPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.SettingsFragment fragment;

    public FragmentPreferenceListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Every change is accepted.
        return true;
    }
}
