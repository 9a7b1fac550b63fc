/*
 * Persists an integer callback mode in the private "settings" preferences under the key
 * "callback". A mode that was never saved reads back as 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class CallbackPrefs {

    public static void saveCallbackMode(Context context, int mode) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("callback", mode);
        // apply writes to disk in the background, but a read in the same process sees the new
        // value at once.
        edit.apply();
    }

    public static int getCallbackMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        return prefs.getInt("callback", 1);
    }
}
