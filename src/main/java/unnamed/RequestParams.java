/*
 * Builds the URL-encoded form body for an endpoint. It first gathers app key, package name,
 * ANDROID_ID, user id, manufacturer, model, OS release and app version, encoding each in its own
 * try so a failure drops only that field. It then picks fields by endpoint, adds device_id, and
 * finally appends the caller's extra map entries. The result is key=value pairs joined by '&'.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.norderia.grandisimo.andro.OfferLoader;
import com.norderia.grandisimo.andro.logging.OfferLog;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RequestParams {

    /**
     * Suppresses the lint warning about reading the hardware-linked ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String buildParams(Endpoint endpoint, Map<String, String> params, Context context) {
        StringBuilder result = new StringBuilder();
        StringBuilder additionalParams = null;
        String key = null;
        String packageName = null;
        String deviceId = null;
        String userID = null;
        String manufacturer = null;
        String model = null;
        String os = null;
        String appVersion = null;

        try {
            key = URLEncoder.encode(OfferLoader.getAppKey(), "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            packageName = URLEncoder.encode(context.getPackageName(), "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            deviceId = URLEncoder.encode(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID), "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            userID = URLEncoder.encode(OfferLoader.getUserId(), "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            manufacturer = URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            model = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            // The release is appended with no space, so release "13" becomes "Android13".
            os = URLEncoder.encode("Android" + Build.VERSION.RELEASE, "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // A null versionName makes encode throw, and app_version is then left out.
            appVersion = URLEncoder.encode(info.versionName, "UTF-8");
        } catch (Exception ex) {
            OfferLog.logThrowable("RequestTypeHelper", ex);
        }

        // Only values are encoded, not keys, and an entry with a null value is skipped through the
        // caught exception. Entry order follows the map's iteration order.
        if (params != null && !params.isEmpty()) {
            additionalParams = new StringBuilder();

            Set<String> keys = params.keySet();
            for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                String key1 = i.next();
                try {
                    String value = URLEncoder.encode(params.get(key1), "UTF-8");
                    // Each entry starts with '&' so it joins onto the fields built before it.
                    additionalParams.append('&');
                    additionalParams.append(key1);
                    additionalParams.append('=');
                    additionalParams.append(value);
                } catch (Exception ex) {
                    OfferLog.logThrowable("RequestTypeHelper", ex);
                }
            }
        }

        switch (endpoint) {
            case INIT:
                if (!TextUtils.isEmpty(key)) {
                    result.append("app_key=").append(key);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    // The '&' is added only when something comes first, because app_key may be
                    // missing.
                    result.append(TextUtils.isEmpty(result) ? "" : "&").append("package_name=").append(packageName);
                }
                // These three are always present for INIT, so the later INIT fields add '&'
                // without checking. With key "k" and package "p", the body starts
                // "app_key=k&package_name=p&device_type=3&platform=1&sdk_version=193".
                result.append(TextUtils.isEmpty(result) ? "" : "&").append("device_type=").append("3")
                        .append("&platform=").append("1")
                        .append("&sdk_version=").append(193);
                if (!TextUtils.isEmpty(userID)) {
                    result.append("&user_id=").append(userID);
                }
                if (!TextUtils.isEmpty(manufacturer)) {
                    result.append("&device_manufacturer=").append(manufacturer);
                }
                if (!TextUtils.isEmpty(model)) {
                    result.append("&device_model=").append(model);
                }
                if (!TextUtils.isEmpty(os)) {
                    result.append("&device_os=").append(os);
                }
                if (!TextUtils.isEmpty(appVersion)) {
                    result.append("&app_version=").append(appVersion);
                }
                break;
            case OFFERWALL:
                if (!TextUtils.isEmpty(key)) {
                    result.append("app_key=").append(key);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    result.append(TextUtils.isEmpty(result) ? "" : "&").append("package_name=").append(packageName);
                }
                if (!TextUtils.isEmpty(userID)) {
                    result.append(TextUtils.isEmpty(result) ? "" : "&").append("user_id=").append(userID);
                }
                break;
            case REWARDS:
                if (!TextUtils.isEmpty(key)) {
                    result.append("app_key=").append(key);
                }
                if (!TextUtils.isEmpty(userID)) {
                    result.append(TextUtils.isEmpty(result) ? "" : "&").append("user_id=").append(userID);
                }
                break;
            case DISABLE:
                if (!TextUtils.isEmpty(key)) {
                    result.append("app_key=").append(key);
                }
                break;
            case INSTALL:
                if (!TextUtils.isEmpty(packageName)) {
                    result.append("package_name=").append(packageName);
                }
                break;
            // Adds nothing of its own: the body is device_id plus the package_name entry from the
            // map, for example "device_id=abc&package_name=pkg".
            case COMPLETE:
                break;
            // All six constants have cases, so this is reached only by a constant without one; it
            // logs and returns an empty body.
            default:
                OfferLog.logThrowable("RequestTypeHelper",
                        new IllegalArgumentException("Unsupported type - " + endpoint));
                return "";
        }
        // Added for every endpoint when available, with '&' only if something comes before it.
        if (!TextUtils.isEmpty(deviceId)) {
            result.append(TextUtils.isEmpty(result) ? "" : "&").append("device_id=").append(deviceId);
        }

        // TextUtils.isEmpty takes any CharSequence, so a null or empty builder is skipped.
        if (!TextUtils.isEmpty(additionalParams)) {
            result.append(additionalParams);
        }

        OfferLog.logDebug("RequestTypeHelper", "PARAMS: " + result.toString());
        return result.toString();
    }

}
