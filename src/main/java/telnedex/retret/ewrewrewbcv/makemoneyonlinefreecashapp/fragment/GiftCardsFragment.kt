/*
 * Shows the gift cards from RewardCatalog in a two-column grid and sends each tap through
 * connectivity and balance checks. A tapped card is stored in selectedGiftCard. Then one of three
 * things happens: RedeemActivity starts with the card's amount and price, a no-buy dialog opens
 * when the balance is short, or an offline message is shown. As a PurchaseListener, the fragment
 * later charges the stored card's price on a BUY confirmation. That field is therefore state
 * shared between the tap and the dialog result.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast
import b.a.a.b_2
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.RedeemActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.GiftCardAdapter
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.PurchaseListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.RewardCatalog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base.CommandFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.GiftCard
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.DialogShower
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class GiftCardsFragment : CommandFragment(), PurchaseListener {

    private var selectedGiftCard: GiftCard? = null

    override val layoutId: Int
        get() = R.layout.fragment_gift_cards

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs on each card tap. The card is saved before the checks so that onPurchaseConfirmed
        // can charge it later.
        val callback = object : Callback<GiftCard> {
            override fun accept(giftCard: GiftCard) {
                selectedGiftCard = giftCard
                val context = requireActivity()
                if (NetworkUtils.isOnline(context)) {
                    val balance = UserPrefs.getBalance()
                    // An equal balance is enough: a balance of 50 against a price of 50 opens
                    // RedeemActivity.
                    if (balance >= selectedGiftCard!!.price) {
                        val quantityIntent = RedeemActivity.createIntent(requireActivity(),
                                selectedGiftCard!!.amount, selectedGiftCard!!.price)
                        startActivity(quantityIntent)
                    } else {
                        DialogShower.showNoBuy(requireActivity(), childFragmentManager)
                    }
                } else {
                    val toast = b_2.a(requireActivity(),
                            getString(R.string.toast_check_internet_connection), Toast.LENGTH_SHORT, true)
                    toast.show()
                }
            }
        }

        val giftCardAdapter = GiftCardAdapter(RewardCatalog.giftCards(), callback)
        val giftCardLayoutManager = GridLayoutManager(requireActivity(), 2)
        // With the five catalog cards, positions 0–3 fill two rows of two, and position 4, the
        // last card, spans the full width.
        giftCardLayoutManager.spanSizeLookup = GiftCardSpanLookup()
        val giftCardRecyclerView = requireView().findViewById<RecyclerView>(ResourceIds.Id.item_gift_card_recycler_view)
        giftCardRecyclerView.layoutManager = giftCardLayoutManager
        giftCardRecyclerView.adapter = giftCardAdapter
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A card must have been tapped first, because the BUY branch dereferences selectedGiftCard
     * with !!. A null dialogType falls through to the empty else.
     */
    override fun onPurchaseConfirmed(dialogType: DialogType?) {
        when (dialogType) {
            DialogType.BUY -> {
                // Deducts by adding the negated price, so a price of 25 lowers the balance by 25,
                // before refreshToolbar() runs.
                UserPrefs.addBalance(-selectedGiftCard!!.price)
                refreshToolbar()
            }
            DialogType.NO_BUY -> selectMainPage(1)
            else -> {
            }
        }
    }

    override fun onPurchaseCancelled(dialogType: DialogType?) {

    }

    internal class GiftCardSpanLookup : GridLayoutManager.SpanSizeLookup() {

        // The first four items take one column each, later items span both columns
        override fun getSpanSize(position: Int): Int {
            return if (position < 4) 1 else 2
        }

    }

}
