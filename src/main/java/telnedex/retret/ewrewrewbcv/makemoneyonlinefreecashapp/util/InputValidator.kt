/*
 * Static helpers for loose text checks and minute-second formatting.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util

import android.text.TextUtils
import java.util.concurrent.TimeUnit

class InputValidator {

    companion object {

        fun isValidEmail(target: CharSequence): Boolean {
            return !TextUtils.isEmpty(target)
                    && target.toString().contains("@")
        }

        /**
         * Requires at least six characters and no @, so an email address is never accepted as a
         * username.
         */
        fun isValidUsername(target: CharSequence): Boolean {
            return !TextUtils.isEmpty(target) && target.toString().length > 5
                    && !target.toString().contains("@")
        }

        /**
         * Hours are discarded. 3,725,000 ms is 62 minutes; subtracting 60 for one hour gives 02,
         * and 3725 minus 3720 seconds gives 05, so the result is "02:05".
         */
        fun formatDuration(millis: Long): String {
            return String.format("%02d:%02d", *arrayOf<Any>(
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(
                    millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis))))
        }

    }

}
