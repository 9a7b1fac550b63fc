/*
 * Shows the reward catalog's offers in a grid and turns a tap on an offer into an ad request.
 * onActivityCreated builds an OffersAdapter whose callback checks connectivity, then passes the
 * offer's network to the ad manager that CommandFragment takes from the host activity. The layout
 * manager with its span lookup, then the adapter, go on the RecyclerView that onCreateView
 * inflated.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import com.make.money.online.gringotol.android.R

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.OfferType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.OffersAdapter
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback.Callback
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.RewardCatalog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base.CommandFragment

class OffersFragment : CommandFragment() {

    override val layoutId = R.layout.fragment_offers

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val adapter = OffersAdapter(RewardCatalog.offers(), object : Callback<OfferType?> {
            override fun accept(t: OfferType?) {
                // Offline taps return before any ad call, so no ad is requested without a
                // connection.
                if (!NetworkUtils.isOnline(requireActivity())) {
                    b.a.a.b_2.c(
                            requireActivity(),
                            getString(R.string.toast_check_internet_connection),
                            Toast.LENGTH_SHORT,
                            true
                    ).show()
                    return
                }

                // getAdManager reads a lateinit host reference that is set only when the activity
                // is a SelectionView; otherwise this access throws.
                val adManager = getAdManager()
                adManager.showAd(t!!.offerNetwork)
            }
        })

        // Two spans per row: offers 0 to 5 fill three rows of two, and from offer 6 on each one
        // takes a whole row.
        GridLayoutManager(activity, 2).run {
            spanSizeLookup = OffersSpanSizeLookup()
            view!!.findViewById<RecyclerView>(ResourceIds.Id.item_offer_recycler_view).layoutManager = this
        }
        view!!.findViewById<RecyclerView>(ResourceIds.Id.item_offer_recycler_view).adapter = adapter
    }

    // The first six offers take one column each, the rest span the whole row
    private class OffersSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) : Int = if (position < 6) 1 else 2
    }
}
