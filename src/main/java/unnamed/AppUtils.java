/*
 * Static helpers for the host app: converting dp to pixels, checking whether a network is up,
 * listing installed apps that can be launched, and dimming a view while it is pressed.
 * isPackageInstalled is built on getLaunchableApps, so it answers true only for apps that pass
 * that method's filter, and it asks the package manager again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AppUtils {

    /**
     * The int cast truncates toward zero, so 1.5 dp at density 1.0 gives 1.5, which becomes 1 px,
     * not 2.
     */
    public static int dpToPx(float dp, DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network, or any
     * exception thrown while asking; only an active network that is connected or connecting gives
     * true.
     */
    public static boolean isNetworkConnected(final Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
                } catch (Exception localException) {
                    return false;
                }
            }
        }
        return false;
    }
    
    public static boolean isPackageInstalled(final Context context,final String packageName) {
        // This app itself is never reported, because getLaunchableApps skips it; a null
        // packageName always yields false, but only after the whole list has been built and
        // scanned.
        for (PackageInfo packageInfo : getLaunchableApps(context)) {
            if (packageName != null && packageName.equals(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    // Installed apps other than this one that have a launch intent and a non-default activity icon.
    public static List<PackageInfo> getLaunchableApps(final Context context) {
        final PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        List<PackageInfo> ret = new ArrayList<>();
        // Apps whose launch activity icon equals this default drawable are left out of the result.
        Drawable defaultDrawable = pm.getDefaultActivityIcon();
        for (PackageInfo packageInfo : packages) {
            if(context.getPackageName().equals(packageInfo.packageName)) {
                continue;
            }
            try {
                Intent launchIntent = pm.getLaunchIntentForPackage(packageInfo.packageName);
                if (launchIntent != null) {
                    Drawable icon = pm.getActivityIcon(launchIntent);
                    if (icon != null && !defaultDrawable.equals(icon)) {
                        ret.add(packageInfo);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be resolved is logged and skipped, so one bad entry does
                // not stop the scan.
                Log.i("MyTag", "Unknown package name " + packageInfo.packageName);
            }
        }
        return ret;
    }
    /**
     * One listener shared by every view it is set on: a press sets alpha to 0.8, and release,
     * outside or cancel restores 1.0, while other actions such as moves leave alpha unchanged. It
     * always returns false, so the view's own touch and click handling still receives each event.
     */
    public static View.OnTouchListener touchAlphaListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            float newAlpha;
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                newAlpha = 0.8f;
            } else if (
                    motionEvent.getAction() == MotionEvent.ACTION_UP
                 || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE
                 || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                newAlpha = 1.0f;
            } else {
               return false;
            }
            view.setAlpha(newAlpha);
            return false;
        }
    };
}
