/*
 * Preference click listener that opens this app's store page with an ACTION_VIEW intent. The URL
 * is built from the fragment's package name.
 */
package app.settings.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.monitor.home.core.screens.activities.SettingsActivity;

import java.util.Objects;

public final class RateAppClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public RateAppClickListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Objects.requireNonNull(fragment);
        // Any exception from building or starting the intent is ignored. An example is no app
        // handling the URL, and the click is still reported as handled.
        try {
            // getContext() is null when the fragment is detached, which would throw here and be
            // caught.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName())));
        } catch (Exception ignored) {
        }
        return true;
    }
}
