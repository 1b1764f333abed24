package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The SharedPreferences a migration into DataStore reads, and the keys it takes over (null: every
 * key the file holds).
 */
public final class SharedPreferencesSource {
    public final SharedPreferences preferences;
    public final Set keys;

    public SharedPreferencesSource(SharedPreferences preferences, Set keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
