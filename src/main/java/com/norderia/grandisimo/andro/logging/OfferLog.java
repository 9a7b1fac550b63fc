/*
 * Sends the library's log output to android.util.Log. Debug lines are checked against OfferWall's
 * debug flag on every call, so setDebugEnabled takes effect at once. Error lines ignore the flag.
 */
package com.norderia.grandisimo.andro.logging;

import android.util.Log;

import unnamed.OfferWall;

/**
 * Debug lines are written only in OfferWall's debug mode. Errors are always written.
 */
public final class OfferLog {

    public static void setDebugEnabled(boolean enabled) {
        OfferWall.setDebugMode(enabled);
    }

    public static void logDebug(String tag, String message) {
        if (OfferWall.isDebugMode()) {
            Log.d(tag, message);
        }
    }

    public static void logThrowable(String tag, Throwable throwable) {
        // String.valueOf turns a null exception message into the text "null".
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
