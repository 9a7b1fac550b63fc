// Stand-in for the Toasty library (styled toasts): a plain android.widget.Toast.
// a, b and c are its kinds of styled toast (the app uses b for the reward toast, a and c for
// notices); the last argument (show an icon) is taken and ignored. The caller shows the Toast.
package b.a.a;

import android.content.Context;
import android.widget.Toast;

public final class b_2 {
    private b_2() {}

    public static Toast a(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast b(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast c(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
