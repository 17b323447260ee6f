package storage;

import androidx.datastore.preferences.core.Preferences;

import app.settings.SettingsStore;

/**
 * The key whose string a stored-value flow reads: the settings store's only string setting, the
 * language.
 */
public final class PreferenceKeys {
    /**
     * Set once at class load to the same key object as SettingsStore.LANGUAGE.
     */
    public static final Preferences.Key valueKey = SettingsStore.LANGUAGE;

    private PreferenceKeys() {
    }
}
