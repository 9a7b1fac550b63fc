/*
 * Connects a tap anywhere on an offer row's root layout to the holder's offerClick, and removes
 * that connection on unbind. The constructor looks up the root view, stores it with the target,
 * and attaches the listener. Call unbind only once: a second call finds target null and throws.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.make.money.online.gringotol.android.R

// ButterKnife finds this class by the holder's binary class name plus "_ViewBinding".
class `OffersAdapter$OffersViewHolder_ViewBinding` : Unbinder {
    private var target: OffersAdapter.OffersViewHolder? = null

    private var offerClickView: View? = null

    constructor(target: OffersAdapter.OffersViewHolder, view: View) {
        this.target = target

        offerClickView = Utils.findRequiredView(view, R.id.item_offer_root_constraint_layout, "method 'offerClick'")
        // The debouncing listener drops taps that come in quick succession, so a double tap fires
        // offerClick once.
        offerClickView!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.offerClick()
            }
        })
    }

    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        offerClickView!!.setOnClickListener(null)
        offerClickView = null
    }
}
