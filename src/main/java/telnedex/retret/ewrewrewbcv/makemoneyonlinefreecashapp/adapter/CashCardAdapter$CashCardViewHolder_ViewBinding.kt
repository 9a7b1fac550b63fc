/*
 * Connects a tap on a cash card row's image view to the holder's cashCardClick, and removes that
 * connection on unbind. The constructor looks up the view, keeps it together with the target, and
 * attaches the listener. Call unbind only once: it clears target, so a second call throws.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.make.money.online.gringotol.android.R

// ButterKnife finds this class by the holder's binary class name plus "_ViewBinding".
class `CashCardAdapter$CashCardViewHolder_ViewBinding` : Unbinder {
    private var target: CashCardAdapter.CashCardViewHolder? = null

    private var cashCardClickView: View? = null

    constructor(target: CashCardAdapter.CashCardViewHolder, view: View) {
        this.target = target

        cashCardClickView = Utils.findRequiredView(view, R.id.item_cash_card_image_view, "method 'cashCardClick'")
        // ButterKnife's debouncing listener ignores taps that arrive in quick succession, so a
        // double tap produces a single cashCardClick.
        cashCardClickView!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.cashCardClick()
            }
        })
    }

    override fun unbind() {
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        cashCardClickView!!.setOnClickListener(null)
        cashCardClickView = null
    }
}
