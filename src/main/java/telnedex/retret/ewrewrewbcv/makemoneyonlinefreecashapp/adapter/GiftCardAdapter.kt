/*
 * Lists gift cards and passes a tapped card to the callback. Each row shows the card's amount with
 * a trailing dollar sign and its price as a plain number. Rows are recycled, so bind rewrites both
 * texts on every call and sets a new click listener. That listener captures the model from the
 * same call, so a tap reports the card the row shows now.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.GiftCard

class GiftCardAdapter(
    private val giftCards: ArrayList<GiftCard>,
    val callback: Callback<GiftCard>
) : RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card, parent, false)
        return GiftCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val giftCardModel = giftCards[position]
        holder.bind(giftCardModel)
    }

    override fun getItemCount(): Int {
        return giftCards.size
    }

    inner class GiftCardViewHolder : RecyclerView.ViewHolder {
        private var giftCard: GiftCard? = null

        constructor(itemView: View) : super(itemView) {}

        fun bind(giftCardModel: GiftCard) {
            this.giftCard = giftCardModel

            // For example, an amount of 5 is shown as "5$", with the sign placed after the number.
            itemView.findViewById<TextView>(ResourceIds.Id.item_gift_card_price_text_view).setText(giftCardModel.amount.toString() + "$")
            itemView.findViewById<TextView>(ResourceIds.Id.item_gift_card_coins_text_view).setText(giftCardModel.price.toString())

            // A View holds only one click listener, so this replaces the listener set when the row
            // last showed a different card.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (callback != null) {
                        callback.accept(giftCardModel)
                    }
                }
            })
        }
    }
}
