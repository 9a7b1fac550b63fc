/*
 * Maps each dialog kind to a numeric code and to the string resource IDs that DialogShower reads
 * for the title, message and buttons. fromCode turns a stored code back into a constant.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

import com.make.money.online.gringotol.android.R

/**
 * Contains dialog windows info.
 */
enum class DialogType constructor(val code: Int,
                                  val title: Int,
                                  val message: Int,
                                  val positiveButtonText: Int,
                                  val negativeButtonText: Int) {
    /**
     * A 0 fills slots that are never read. DialogShower builds BUY, NO_BUY and SORRY_RATE_US as
     * one-button dialogs and never reads their negative text. RATE_US only lends its name as a
     * fragment tag.
     */
    BUY(0, R.string.dialog_title_buy, R.string.dialog_message_buy,
            R.string.dialog_positive_button_buy, 0),
    NO_BUY(1, R.string.dialog_title_no_buy, R.string.dialog_message_no_buy,
            R.string.dialog_positive_button_no_buy, 0),
    CONGRATULATIONS(2, R.string.dialog_title_congratulations, R.string.dialog_message_congratulations,
            R.string.dialog_positive_button_congratulations,
            R.string.dialog_negative_button_congratulations),
    LIMIT_REACHED(3, R.string.dialog_title_limit_reached, R.string.dialog_message_limit_reached,
            R.string.dialog_positive_button_limit_reached,
            R.string.dialog_negative_button_limit_reached),
    QUIT(4, R.string.dialog_title_quit, R.string.dialog_message_quit,
            R.string.dialog_positive_button_quit, R.string.dialog_negative_button_quit),
    RATE_US(5, 0, 0, 0, 0),
    SORRY_RATE_US(6, R.string.dialog_title_sorry_rate_us, R.string.dialog_message_sorry_rate_us,
            R.string.dialog_positive_button_sorry_rate_us, 0);

    companion object Lookup {
        /**
         * @return corresponding dialog type or null.
         */
        fun fromCode(code: Int): DialogType? {
            return DialogType.values().firstOrNull { it.code == code }
        }
    }
}
