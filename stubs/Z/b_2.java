// Stand-in for androidx.datastore.preferences.core.MutablePreferences (R8 name Z.b_2): b(key) hands on
// to the wrapped preferences' get.
package Z;

import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public final Preferences preferences;

    public b_2(Preferences preferences) {
        this.preferences = preferences;
    }

    public Object b(Preferences.Key key) {
        return preferences.get(key);
    }
}
