/*
 * Defines the two push kinds with their repeat interval and notification texts.
 * NotificationReceiver resolves a broadcast code through fromCode.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

import android.text.format.DateUtils
import com.make.money.online.gringotol.android.R

/**
 * Types of push notifications with their intervals and texts.
 */
enum class PushType constructor(val code: Int, val intervalMillis: Long, val titleRes: Int,
                                val messageRes: Int) {
    /**
     * intervalMillis is 3,600,000 for GAME_PUSH and 86,400,000 for DAY_PUSH. fromCode gives null
     * for any code other than 0 or 1.
     */
    GAME_PUSH(0, DateUtils.HOUR_IN_MILLIS, R.string.push_title_spin,
            R.string.push_message_spin),
    DAY_PUSH(1, DateUtils.DAY_IN_MILLIS, R.string.push_title_daily_reward,
            R.string.push_message_daily_reward);

    companion object Lookup {
        /**
         * @return corresponding push type or null.
         */
        fun fromCode(code: Int): PushType? {
            return PushType.values().firstOrNull { it.code == code }
        }
    }
}
