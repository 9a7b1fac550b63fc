/*
 * Tests the Redeem screen opened by tapping the first gift card, the 25 cash card. From the
 * balances below, its price works out to 20 000 coins: 25 000 leaves 5 000 and 20 000 leaves 0. A
 * redeem tap needs a method, a valid address and a connection, each failing with a toast
 * otherwise. Too few coins gives a NO_BUY dialog, while enough coins gives a BUY dialog whose
 * confirm deducts the price and closes the screen. Every screen opened is kept so @After can tear
 * it down.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.TestSupport
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

/** The Redeem screen, opened from a gift card on the main screen. */
@RunWith(RobolectricTestRunner::class)
class RedeemActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Positions in the method list, where icons run PayPal, Paytm, Skrill, Visa, WebMoney,
     * Neteller, matching the backgrounds below.
     */
    private val payPal = 0
    private val skrill = 2
    private val webMoney = 4
    /**
     * The background each icon shows while not selected; a selected one shows the drawable without
     * the disenable suffix.
     */
    private val unselected = listOf(R.drawable.bg_pay_pal_disenable, R.drawable.bg_paytm_disenable, R.drawable.bg_skrill_disenable,
            R.drawable.bg_visa_disenable, R.drawable.bg_web_money_disenable, R.drawable.bg_neteller_disenable)
    private val opened = ArrayList<ActivityController<RedeemActivity>>()

    /** Leaves every Redeem screen opened here, as a user leaving it does. */
    @After
    fun leave() = opened.forEach { it.pause().stop().destroy() }

    /** Opens the main screen with [balance] coins and taps the 25$ card. */
    private fun openRedeem(balance: Int): ActivityController<RedeemActivity> {
        TestSupport.setOnline(true)
        val intent = TestSupport.mainIntent()
        // Adds the difference to the current balance, so it ends exactly at the given value; from
        // 0, asking for 25 000 adds 25 000.
        UserPrefs.addBalance(balance - UserPrefs.getBalance())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestSupport.idle()
        // The first laid-out child is the 25 card, as the title check in the PayPal test confirms.
        main.findViewById<RecyclerView>(R.id.item_gift_card_recycler_view).getChildAt(0).performClick()
        val controller = Robolectric.buildActivity(RedeemActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        TestSupport.idle()
        opened.add(controller)
        return controller
    }

    /**
     * getChildAt only reaches item views already laid out, all six here.
     */
    private fun RedeemActivity.method(i: Int) =
            findViewById<RecyclerView>(R.id.activity_redeem_recycler_view).getChildAt(i).findViewById<ImageView>(R.id.item_cash_card_image_view)

    private fun RedeemActivity.redeem(method: Int?, address: String) {
        // A null method skips selection, so the redeem tap tests the no-method case; the tap finds
        // the image view itself by its own id.
        if (method != null) TestSupport.tap(method(method), R.id.item_cash_card_image_view)
        findViewById<EditText>(R.id.activity_redeem_address_edit_text).setText(address)
        TestSupport.tap(window.decorView, R.id.activity_redeem_text_view)
    }

    private fun RedeemActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Redeems, checks the buy dialog names [name], confirms, and checks [left] coins remain and the screen closes. */
    private fun RedeemActivity.buy(method: Int, address: String, name: String, left: Int) {
        redeem(method, address)
        // The BUY and NO_BUY dialogs are found by these tags; .dialog is the shown Dialog.
        val buy = dialog("BUY")!!.dialog
        // The message is built from the card value 25 and the method name, such as PAY_PAL.
        assertEquals(app.getString(R.string.dialog_message_buy, 25, name),
                buy.findViewById<TextView>(R.id.dialog_base_message_text_view).text.toString())
        TestSupport.tap(buy.window!!.decorView, R.id.dialog_base_one_positive_button_text_view)
        assertEquals(left, UserPrefs.getBalance())
        assertTrue(isFinishing)
    }

    /**
     * createdFromResId tells which drawable resource each of the six icons shows.
     */
    private fun RedeemActivity.icons() = (0 until 6).map { shadowOf(method(it).drawable).createdFromResId }

    @Test
    fun payPalRedeemTakesCoinsAndCloses() {
        val redeem = openRedeem(25000).get()
        assertEquals(app.getString(R.string.redeem_cash_card, "25"),
                redeem.findViewById<TextView>(R.id.activity_redeem_title_text_view).text.toString())
        assertEquals(unselected, redeem.icons())

        redeem.redeem(null, "ann@example.com")
        assertEquals(app.getString(R.string.toast_fail_redeem), ShadowToast.getTextOfLatestToast())

        TestSupport.tap(redeem.method(payPal), R.id.item_cash_card_image_view)
        // Tapping PayPal and then Skrill leaves only Skrill selected, so one method is selected at
        // a time.
        TestSupport.tap(redeem.method(skrill), R.id.item_cash_card_image_view)
        assertEquals(unselected.toMutableList().apply { set(skrill, R.drawable.bg_skrill) }, redeem.icons())
        // The address hint follows the selected method.
        assertEquals(app.getString(R.string.hint_skrill), redeem.findViewById<EditText>(R.id.activity_redeem_address_edit_text).hint.toString())

        // buy selects PayPal again; 25 000 minus 20 000 leaves 5 000.
        redeem.buy(payPal, "ann@example.com", "PAY_PAL", 5000)
    }

    @Test
    fun tooFewCoinsBackAndNewVisitStartsUnselected() {
        val controller = openRedeem(25000)
        val redeem = controller.get()
        // 25 000 − 5 001 = 19 999, one coin below the price.
        UserPrefs.addBalance(-5001) // the balance fell below the price meanwhile
        redeem.redeem(payPal, "ann@example.com")
        assertNull(redeem.dialog("BUY"))
        val noBuy = redeem.dialog("NO_BUY")!!.dialog
        assertEquals(app.getString(R.string.dialog_title_no_buy),
                noBuy.findViewById<TextView>(R.id.dialog_base_title_text_view).text.toString())
        TestSupport.tap(noBuy.window!!.decorView, R.id.dialog_base_one_positive_button_text_view)
        // Dismissing NO_BUY takes no coins and leaves the screen open.
        assertEquals(19999, UserPrefs.getBalance())
        assertFalse(redeem.isFinishing)

        TestSupport.tap(redeem.window.decorView, R.id.activity_main_toolbar_icon_back_image_view)
        assertTrue(redeem.isFinishing)
        // Destroyed here and removed from the list, so @After does not tear it down a second time.
        controller.pause().stop().destroy()
        opened.clear()
        val again = openRedeem(25000).get()
        // The new visit shows every icon unselected, so the earlier selection is not kept.
        assertEquals(unselected, again.icons())
        again.redeem(null, "ann@example.com")
        assertEquals(app.getString(R.string.toast_fail_redeem), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addressRulesOfflineAndExactBalance() {
        val redeem = openRedeem(20000).get()
        val wrong = app.getString(R.string.toast_wrong_email)
        // WebMoney takes a purse without '@', the others an email
        for ((method, address) in listOf(webMoney to "a@b", webMoney to "Z12", payPal to "Z123456789012")) {
            redeem.redeem(method, address)
            // The message argument names the failing pair.
            assertEquals("$method $address", wrong, ShadowToast.getTextOfLatestToast())
            assertNull(redeem.dialog("BUY"))
        }
        TestSupport.setOnline(false)
        // A purse accepted online is still refused offline, with the connection toast.
        redeem.redeem(webMoney, "Z123456789012")
        assertEquals(app.getString(R.string.toast_check_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(redeem.dialog("BUY"))

        // a balance equal to the price is enough, and leaves nothing
        TestSupport.setOnline(true)
        // 20 000 − 20 000 = 0: a balance equal to the price is enough.
        redeem.buy(webMoney, "Z123456789012", "WEB_MONEY", 0)
    }
}
