package app.guide.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own preferences: the unlocked "index", the "guide" flag and the theme choice.
 */
public class Preferences {

    public static final String DARK_THEME = "darkTheme";

    public SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // This is the default file, which the theme switch writes to. The font lives in a separate
        // file.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * True when the dark theme was chosen in Settings.
     */
    public boolean isDarkTheme() {
        // Returns false when the value was never set, so the light theme is the default.
        return sharedPreferences.getBoolean(DARK_THEME, false);
    }
}
