/*
 * Lists the offer entries, each pairing an index with a title string, icon, background drawable,
 * text colour and the OfferNetwork that serves it. Every yellow background is paired with the
 * black text colour and every green one with the white, so the colour follows the background.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.OfferNetwork

/**
 * The index values 0 to 5 follow declaration order, so each one equals the entry's ordinal.
 */
enum class OfferType(private val index: Int,
                     val titleResId: Int,
                     val iconResId: Int,
                     val backgroundResId: Int,
                     val offerNetwork: OfferNetwork,
                     val textColorResId: Int){

    BEST_OFFERS(0, R.string.best_offers, R.drawable.img_offer_1, R.drawable.bg_offer_yellow,  OfferNetwork.MY_OFFERS, R.color.colorOfferBlack),
    MEGA_OFFERS(1, R.string.mega_offers, R.drawable.img_offer_2, R.drawable.bg_offer_yellow, OfferNetwork.SUPER_SONIC, R.color.colorOfferBlack),
    SUPER_OFFERS(2, R.string.super_offers, R.drawable.img_offer_3, R.drawable.bg_offer_green, OfferNetwork.FYBER_OFFER, R.color.colorOfferWhite),
    WATCH_VIDEO(3, R.string.watch_video, R.drawable.img_offer_4, R.drawable.bg_offer_green,  OfferNetwork.AD_MOB_VIDEO, R.color.colorOfferWhite),
    AMAZING_VIDEOS(4, R.string.amazing_videos, R.drawable.img_offer_7, R.drawable.bg_offer_yellow, OfferNetwork.APPLOVIN, R.color.colorOfferBlack),
    GAME_VIDEOS(5, R.string.game_videos, R.drawable.img_offer_8, R.drawable.bg_offer_yellow, OfferNetwork.ADCOLONY, R.color.colorOfferBlack)
}
