/*
 * Checks the Gift cards tab: card layout, prices, and what a tap does for a given balance and
 * connection state. openGiftCards sets the balance to an exact amount before MainActivity is
 * built, so the cards render against it. A card whose coin price the balance covers starts
 * RedeemActivity. Otherwise a NO_BUY dialog appears, and its confirm button moves the pager to the
 * Offers page without touching the balance. Offline taps only show the connection toast.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.MainActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.RedeemActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

/** The main screen's Gift cards tab. */
@RunWith(RobolectricTestRunner::class)
class GiftCardsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openGiftCards(balance: Int): Pair<MainActivity, RecyclerView> {
        TestSupport.setOnline(true)
        val intent = TestSupport.mainIntent()
        // Adding the difference sets the balance to exactly the given amount, whatever it held
        // before; from 0, asking for 25000 adds 25000.
        UserPrefs.addBalance(balance - UserPrefs.getBalance())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestSupport.idle()
        // The grid is returned with its activity so tests can read both the cards and the started
        // intents.
        return main to main.findViewById(R.id.item_gift_card_recycler_view)
    }

    @Test
    fun cardsOpenRedeemOrNotEnoughDialogWhoseConfirmGoesToOffers() {
        val (main, grid) = openGiftCards(25000)
        val shown = (0 until grid.childCount).map { grid.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.item_gift_card_price_text_view).text.toString() + " " +
                    it.findViewById<TextView>(R.id.item_gift_card_coins_text_view).text + " " + it.width * 2 / grid.width
        }
        // amount, price, and the width in half rows: four in pairs, the last across the row
        assertEquals(listOf("25$ 20000 1", "50$ 35000 1", "100$ 60000 1", "250$ 140000 1", "500$ 200000 2"), shown)

        // The first card costs 20000 coins and the balance is 25000, so the tap opens Redeem.
        grid.getChildAt(0).performClick()
        val redeemIntent = shadowOf(main).nextStartedActivity
        assertEquals(RedeemActivity::class.java.name, redeemIntent.component!!.className)
        val redeem = Robolectric.buildActivity(RedeemActivity::class.java, redeemIntent).setup().get()
        // The Redeem title is formatted with the card's amount without the dollar sign.
        assertEquals(app.getString(R.string.redeem_cash_card, "25"),
                redeem.findViewById<TextView>(R.id.activity_redeem_title_text_view).text.toString())

        TestSupport.idle()
        // The second card costs 35000, more than the balance, so the NO_BUY dialog appears and
        // nothing starts.
        grid.getChildAt(1).performClick()
        TestSupport.idle()
        assertNull(shadowOf(main).nextStartedActivity)
        val fragment = main.supportFragmentManager.fragments.first { it is GiftCardsFragment }
        val dialog = fragment.childFragmentManager.findFragmentByTag("NO_BUY") as DialogFragment
        assertEquals(app.getString(R.string.dialog_title_no_buy),
                dialog.dialog.findViewById<TextView>(R.id.dialog_base_title_text_view).text.toString())
        // The confirm button is found through the dialog window's view tree, because the dialog
        // isn't part of the activity's views.
        TestSupport.tap(dialog.dialog.window!!.decorView, R.id.dialog_base_one_positive_button_text_view)
        assertEquals(1, main.findViewById<ViewPager>(R.id.activity_main_view_pager).currentItem)
        assertNull(fragment.childFragmentManager.findFragmentByTag("NO_BUY"))
        // Confirming the dialog left the balance untouched.
        assertEquals(25000, UserPrefs.getBalance())
    }

    @Test
    fun offlineTapGivesToastAndExactBalanceIsEnough() {
        // The balance equals the first card's 20000-coin price exactly.
        val (main, grid) = openGiftCards(20000)
        TestSupport.setOnline(false)
        grid.getChildAt(0).performClick()
        TestSupport.idle()
        assertEquals(app.getString(R.string.toast_check_internet_connection), ShadowToast.getTextOfLatestToast())
        // The offline tap queued no activity.
        assertNull(shadowOf(main).nextStartedActivity)

        // a balance equal to the price opens Redeem
        TestSupport.setOnline(true)
        grid.getChildAt(0).performClick()
        assertEquals(RedeemActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
