/*
 * Describes each payout method with its icon, its disabled icon and its hint text, plus a mutable
 * isEnabled flag.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

import com.make.money.online.gringotol.android.R

/**
 * Contains pay methods info.
 */
enum class PayMethod constructor(private val index: Int,
                                 val iconRes: Int,
                                 val disabledIconRes: Int,
                                 val hintRes: Int,
                                 var isEnabled: Boolean) {
    /**
     * isEnabled is a var on enum singletons, so a change made anywhere is seen by every reader in
     * the process. Every method starts as false.
     */
    PAY_PAL(0, R.drawable.bg_pay_pal, R.drawable.bg_pay_pal_disenable, R.string.hint_pay_pal, false),
    PAYTM(1, R.drawable.bg_paytm, R.drawable.bg_paytm_disenable, R.string.hint_pay_tm, false),
    SKRILL(2, R.drawable.bg_skrill, R.drawable.bg_skrill_disenable, R.string.hint_skrill, false),
    VISA(3, R.drawable.bg_visa, R.drawable.bg_visa_disenable, R.string.hint_visa, false),
    WEB_MONEY(4, R.drawable.bg_web_money, R.drawable.bg_web_money_disenable, R.string.hint_web_money, false),
    NETELLER(5, R.drawable.bg_neteller, R.drawable.bg_neteller_disenable, R.string.hint_neteller, false)
}
