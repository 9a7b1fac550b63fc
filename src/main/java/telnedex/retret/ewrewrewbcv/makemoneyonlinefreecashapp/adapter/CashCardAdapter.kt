/*
 * Shows pay methods as image tiles and lets the user pick one. The picked method shows its normal
 * icon and every other method shows its disabled icon. Each holder keeps the PayMethod it last
 * bound. A tap passes that method to the callback, clears isEnabled on every item in the shared
 * list, sets it on the tapped item, and then redraws the whole list so each tile matches its new
 * flag.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PayMethod

class CashCardAdapter(
    val cashCards: ArrayList<PayMethod>,
    val callback: Callback<PayMethod?>
) : RecyclerView.Adapter<CashCardAdapter.CashCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cash_card, parent, false)
        return CashCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CashCardViewHolder, position: Int) {
        val cashCard = cashCards[position]
        holder.bind(cashCard)
    }

    override fun getItemCount(): Int {
        return cashCards.size
    }

    inner class CashCardViewHolder : RecyclerView.ViewHolder {

        private lateinit var cashCard: PayMethod

        constructor(itemView: View) : super(itemView) {
            ButterKnife.bind(this, itemView)
        }

        fun bind(cashCard: PayMethod) {
            this.cashCard = cashCard

            if (cashCard.isEnabled) {
                itemView.findViewById<ImageView>(ResourceIds.Id.item_cash_card_image_view).setImageResource(cashCard.iconRes)
            } else {
                itemView.findViewById<ImageView>(ResourceIds.Id.item_cash_card_image_view).setImageResource(cashCard.disabledIconRes)
            }
        }

        @OnClick
        fun cashCardClick() {
            if (callback != null) {
                // The callback runs before the flags change, so it still sees the previous
                // isEnabled values in the list.
                callback.accept(cashCard!!)

                deselectAll()

                // This must come after deselectAll, because deselectAll also clears this same
                // item.
                cashCard.isEnabled = true

                notifyDataSetChanged()
            }
        }

        private fun deselectAll() {
            for (item in cashCards) {
                item.isEnabled = false
            }
        }
    }
}
