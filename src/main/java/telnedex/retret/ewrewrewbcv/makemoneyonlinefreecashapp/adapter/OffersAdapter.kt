/*
 * Lists offer types as tiles and reports a tapped offer through the callback. Each tile takes its
 * title text, text color, icon and background from the offer's own resource ids. The holder's
 * constructor calls ButterKnife, which connects the row's root layout to offerClick. The holder
 * keeps the offer from its most recent bind, so a recycled tile reports the offer it was last
 * bound to.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.OfferType

class OffersAdapter(
    private val offers: ArrayList<OfferType>,
    val callback: Callback<OfferType?>
) : RecyclerView.Adapter<OffersAdapter.OffersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_offer, parent, false)
        return OffersViewHolder(view)
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        val offerModel = offers[position]
        holder.bind(offerModel)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    inner class OffersViewHolder : RecyclerView.ViewHolder {

        /**
         * This stays null until the first bind, and offerClick passes it on unchanged; the
         * callback's nullable type allows that.
         */
        private var offer: OfferType? = null

        constructor(itemView: View) : super(itemView) {
            ButterKnife.bind(this, itemView)
        }

        fun bind(offerModel: OfferType) {
            this.offer = offerModel

            // The color is stored as a resource id, so ContextCompat resolves it against the row's
            // context before applying it.
            itemView.findViewById<TextView>(ResourceIds.Id.item_offer_name_text_view).setTextColor(ContextCompat.getColor(itemView.context, offerModel.textColorResId))

            itemView.findViewById<TextView>(ResourceIds.Id.item_offer_name_text_view).setText(offerModel.titleResId)
            itemView.findViewById<ImageView>(ResourceIds.Id.item_offer_icon_image_view).setImageResource(offerModel.iconResId)
            itemView.findViewById<ImageView>(ResourceIds.Id.item_offer_background_image_view).setImageResource(offerModel.backgroundResId)
        }

        @OnClick
        fun offerClick() {
            if (callback != null) {
                callback!!.accept(offer)
            }
        }
    }
}
