/*
 * Hosts a preference fragment in the activity's content area. The fragment inflates
 * settings_preferences and attaches click listeners to the privacy and rate entries, each holding
 * the fragment.
 */
package com.monitor.home.core.screens.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import app.settings.handlers.PrivacyPolicyClickListener;
import app.settings.handlers.RateAppClickListener;

import tentacle.locker.monitor.R;

/**
 * Settings: the privacy link and the store page.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and replacing it again would create another fragment instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey);
            // findPreference returns null for a key the XML lacks, so both privacy and rate must
            // stay in settings_preferences.
            findPreference("privacy").setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
            findPreference("rate").setOnPreferenceClickListener(new RateAppClickListener(this));
        }
    }

}
