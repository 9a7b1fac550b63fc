/*
 * Lets the user spend coins on a payout through a chosen payment method. createIntent packs the
 * shown amount and the coin cost, and onCreate reads them, fills a two-column grid from
 * RewardCatalog and records the method the user taps. redeemClick checks the network, the
 * selection, the address format and the balance before it shows the buy dialog. Confirming BUY in
 * onPurchaseConfirmed deducts the coins and closes the screen, and onStop clears isEnabled on each
 * catalog method.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.make.money.online.gringotol.android.R

import java.util.HashMap

import b.a.a.b_2

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.base.BaseActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.CashCardAdapter
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.PurchaseListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.InputValidator
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.RewardCatalog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PayMethod
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.DialogShower
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class RedeemActivity : BaseActivity(), PurchaseListener {

    override val layoutId: Int
        get() = R.layout.activity_redeem

    /**
     * amount appears only in the title and the buy dialog. coins is the value checked against the
     * balance and deducted from it.
     */
    private var amount: Int = 0
    private var coins: Int = 0
    /**
     * Stays null until a grid item is tapped, and redeemClick refuses to continue while it is
     * null.
     */
    private var selectedCashType: PayMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be present. Otherwise amount and coins stay 0, and a cost of 0 passes
        // the balance check for any non-negative balance.
        if (intent != null && intent.hasExtra(coinsKey) && intent.hasExtra(amountKey)) {
            amount = intent.getIntExtra(amountKey, 0)
            coins = intent.getIntExtra(coinsKey, 0)
            val textView = findView(ResourceIds.Id.activity_redeem_title_text_view) as TextView
            textView.text = getString(R.string.redeem_cash_card, amount.toString())
        }
        val cashCardAdapter = CashCardAdapter(RewardCatalog.paymentMethods(), object : Callback<PayMethod?> {

            override fun accept(payMethod: PayMethod?) {
                selectedCashType = payMethod
                val editText = findView(ResourceIds.Id.activity_redeem_address_edit_text) as EditText
                // Each method supplies its own hint, so the field's prompt changes with the
                // selection. The call expects the adapter to pass a non-null method.
                editText.setHint(payMethod!!.hintRes)
            }
        })
        val gridLayoutManager = GridLayoutManager(this, 2)
        (findView(ResourceIds.Id.activity_redeem_recycler_view) as RecyclerView).layoutManager = gridLayoutManager
        (findView(ResourceIds.Id.activity_redeem_recycler_view) as RecyclerView).adapter = cashCardAdapter
        (findView(ResourceIds.Id.activity_main_toolbar_icon_back_image_view) as ImageView).setImageResource(R.drawable.ic_back)
        (findView(ResourceIds.Id.activity_main_toolbar_app_name_text_view) as TextView).setText(R.string.redeem_money)
        updateBalanceView()
    }

    private fun updateBalanceView() {
        val textView = findView(ResourceIds.Id.activity_main_toolbar_balance_text_view) as TextView
        textView.text = UserPrefs.getBalance().toString()
    }

    @OnClick
    fun backClick() {
        finish()
    }

    @OnClick
    fun redeemClick() {
        // The checks run in order, and each failure shows a message and returns early: network,
        // then selection, then address format, then balance.
        if (!NetworkUtils.isOnline(this)) {
            b_2.c(this, getString(R.string.toast_check_internet_connection), Toast.LENGTH_SHORT, true).show()
            return
        }
        if (selectedCashType == null) {
            b_2.c(this, getString(R.string.toast_fail_redeem), Toast.LENGTH_SHORT, true).show()
            return
        }
        // WEB_MONEY takes a username-style address and every other method takes an email. Both
        // failures show the same message.
        if (selectedCashType === PayMethod.WEB_MONEY) {
            if (!InputValidator.isValidUsername((findView(ResourceIds.Id.activity_redeem_address_edit_text) as EditText).text.toString())) {
                b_2.c(this, getString(R.string.toast_wrong_email), Toast.LENGTH_SHORT, true).show()
                return
            }
        } else {
            if (!InputValidator.isValidEmail((findView(ResourceIds.Id.activity_redeem_address_edit_text) as EditText).text.toString())) {
                b_2.c(this, getString(R.string.toast_wrong_email), Toast.LENGTH_SHORT, true).show()
                return
            }
        }
        // An equal balance is enough. Coins is the cost here, while amount is only shown in text.
        if (UserPrefs.getBalance() >= coins) {
            // The !! is reached only after the null check above. The dialog receives the display
            // amount, not the coin cost, and the deduction happens later when BUY is confirmed.
            DialogShower.showBuy(this, supportFragmentManager, amount, selectedCashType!!.name)
        } else {
            DialogShower.showNoBuy(this, supportFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on each stop, including brief exits and the finish after a purchase.
        // selectedCashType itself is kept.
        for (payMethod in RewardCatalog.paymentMethods()) {
            payMethod.isEnabled = false
        }
    }

    override fun onPurchaseConfirmed(dialogType: DialogType?) {
        if (dialogType != null) {
            when (dialogType) {
                DialogType.BUY -> {
                    // Adding the negative cost deducts it. For example, a balance of 500 with
                    // coins of 300 leaves 200, and MainActivity shows the new value when its
                    // onResume calls refresh.
                    UserPrefs.addBalance(-coins)
                    updateBalanceView()
                    finish()
                }
                else -> {
                }
            }
        }
    }

    override fun onPurchaseCancelled(dialogType: DialogType?) {
        if (dialogType != null) {
            when (dialogType) {
                else -> {
                }
            }
        }
    }

    /**
     * Created on the first findView call. A stored null reads the same as a missing entry, so ids
     * that were not found are searched again.
     */
    private var viewCache: MutableMap<Int, View?>? = null


    // Looks a view up by id once and keeps it for later calls
    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }


    companion object {
        /**
         * The keys are private, so callers go through createIntent, which always writes both
         * extras that onCreate requires.
         */
        private val amountKey = "KEY_PRICE"
        private val coinsKey = "KEY_COINS"

        fun createIntent(context: Context, amount: Int, coins: Int): Intent {
            val intent = Intent(context, RedeemActivity::class.java)
            intent.putExtra(amountKey, amount)
            intent.putExtra(coinsKey, coins)
            return intent
        }
    }
}
