/*
 * Preference click listener that opens the privacy policy URL from AdWaterfall.adConfig under
 * "settings" → "privacy" in an ACTION_VIEW intent. If "settings" is absent or null, the click does
 * nothing but is still consumed.
 */
package app.settings.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.SettingsActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public PrivacyPolicyClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Objects.requireNonNull(fragment);
        if (!AdWaterfall.adConfig.isNull("settings")) {
            JSONObject settings = AdWaterfall.adConfig.optJSONObject("settings");
            // This throws when "settings" exists but is not a JSON object.
            Objects.requireNonNull(settings);
            // A missing "privacy" key gives "", so the intent carries an empty Uri.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.optString("privacy"))));
        }
        // Returning true marks the click as handled, so the preference does not run its default
        // action.
        return true;
    }
}
