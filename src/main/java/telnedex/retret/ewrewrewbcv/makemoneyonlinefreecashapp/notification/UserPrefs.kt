/*
 * Wraps Hawk storage for app settings and per-account progress. The rate-us and ads flags, the
 * show flag and the email are stored under fixed keys. Balance, timers, game tickets and the
 * tutorial flag use keys prefixed with the stored email, so calling setEmail switches which
 * account's values every later call reads and writes.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import com.orhanobut.hawk.Hawk

class UserPrefs {

    companion object {
        private var IS_SHOW_RATE_KEY = "KEY_IS_SHOW_RATE_US"
        private var TIME_RATE_KEY = "KEY_TIME_RATE_US"
        private var ONE_DAY_RATE_KEY = "KEY_ONE_DAY_RATE_US"
        private var ADS_ENABLED_KEY = "KEY_ADS_ENABLED"

        fun setShowRateUs(isShow: Boolean) {
            Hawk.put(IS_SHOW_RATE_KEY, isShow)
        }

        fun isShowRateUs(): Boolean {
            return Hawk.get(IS_SHOW_RATE_KEY, false)
        }

        fun setTimeRateUs(time: Long) {
            Hawk.put(TIME_RATE_KEY, time)
        }

        fun getTimeRateUs(): Long {
            return Hawk.get(TIME_RATE_KEY, 0L)
        }

        fun setOneDayRateUs(value: Boolean) {
            Hawk.put(ONE_DAY_RATE_KEY, value)
        }

        fun isOneDayRateUs(): Boolean {
            return Hawk.get(ONE_DAY_RATE_KEY, false)
        }

        fun isAdsEnabled(): Boolean {
            // Ads are on unless turned off in the stored flag.
            return Hawk.get(ADS_ENABLED_KEY, true)
        }

        fun setShow(isShow: Boolean) {
            Hawk.put("KEY_IS_SHOW", isShow)
        }

        fun isShow(): Boolean {
            return Hawk.get("KEY_IS_SHOW", false)
        }

        fun addBalance(amount: Int?) {
            // The !! throws on a null amount. The sum goes through getBalance, so a negative
            // stored value counts as zero. A stored 50 plus 20 stores 70. A balance of 10 plus -30
            // stores -20, which the next getBalance reads back as 0.
            val balance = getBalance() + amount!!
            Hawk.put(getEmail() + "KEY_BALANCE", balance)
        }

        fun setEmail(email: String?) {
            Hawk.put("KEY_EMAIL", email)
        }

        fun getEmail(): String {
            return Hawk.get("KEY_EMAIL", "")
        }

        fun getBalance(): Int {
            val balance = Hawk.get(getEmail() + "KEY_BALANCE", 0)
            // A negative stored balance is reset to zero
            if (balance < 0) {
                Hawk.put(getEmail() + "KEY_BALANCE", 0)
                return 0
            }
            return balance
        }

        fun getClaimTimer(): Long {
            // -1 means the timer was never set; the game timer uses the same default.
            return Hawk.get(getEmail() + "KEY_CLAIM_TIMER", -1L)
        }

        fun setClaimTimer(time: Long?) {
            Hawk.put(getEmail() + "KEY_CLAIM_TIMER", time)
        }

        fun getGameTimer(): Long {
            return Hawk.get(getEmail() + "KEY_GAME_TIMER", -1L)
        }

        fun setGameTimer(time: Long?) {
            Hawk.put(getEmail() + "KEY_GAME_TIMER", time)
        }

        fun getGameTickets(): Int {
            // A new account has 3 tickets until setGameTickets or useGameTicket stores a value.
            return Hawk.get(getEmail() + "KEY_TICKET_GAME", 3)
        }

        fun setGameTickets(tickets: Int?) {
            Hawk.put(getEmail() + "KEY_TICKET_GAME", tickets)
        }

        fun useGameTicket() {
            // The count never goes below zero: at 0 nothing is written.
            if (getGameTickets() > 0) {
                Hawk.put(getEmail() + "KEY_TICKET_GAME", getGameTickets() - 1)
            }
        }

        fun setShowTutorial(show: Boolean?) {
            Hawk.put(getEmail() + "KEY_SHOW_TUTORIAL", show)
        }

        fun canGetGameTicket(): Boolean {
            // Defaults to true, so an account may get a ticket until the flag is stored as false.
            return Hawk.get(getEmail() + "KEY_GET_TICKET_GAME", true)
        }

        fun setCanGetGameTicket(value: Boolean?) {
            Hawk.put(getEmail() + "KEY_GET_TICKET_GAME", value)
        }
    }
}
