/*
 * Supplies fixed, ordered lists of payment methods, gift cards, offers and spin rewards. Each call
 * builds a fresh ArrayList, so a caller may change its copy without affecting other callers; the
 * enum entries themselves are shared.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util

import java.util.ArrayList
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers.OfferType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.GiftCard
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PayMethod
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.SpinReward

class RewardCatalog {

    companion object Catalog {

        fun paymentMethods(): ArrayList<PayMethod> {
            val result = ArrayList<PayMethod>()
            result.add(PayMethod.PAY_PAL)
            result.add(PayMethod.PAYTM)
            result.add(PayMethod.SKRILL)
            result.add(PayMethod.VISA)
            result.add(PayMethod.WEB_MONEY)
            result.add(PayMethod.NETELLER)
            return result
        }

        /**
         * Order matters to GiftCardsFragment: its grid lays out the first four entries singly and
         * the fifth, GIFT_CARD_500, across both columns.
         */
        fun giftCards(): ArrayList<GiftCard> {
            val result = ArrayList<GiftCard>()
            result.add(GiftCard.GIFT_CARD_25)
            result.add(GiftCard.GIFT_CARD_50)
            result.add(GiftCard.GIFT_CARD_100)
            result.add(GiftCard.GIFT_CARD_250)
            result.add(GiftCard.GIFT_CARD_500)
            return result
        }

        fun offers(): ArrayList<OfferType> {
            val result = ArrayList<OfferType>()
            result.add(OfferType.BEST_OFFERS)
            result.add(OfferType.MEGA_OFFERS)
            result.add(OfferType.SUPER_OFFERS)
            result.add(OfferType.WATCH_VIDEO)
            result.add(OfferType.AMAZING_VIDEOS)
            result.add(OfferType.GAME_VIDEOS)
            return result
        }

        /**
         * Eight rewards, listed in ascending order of the number in their names.
         */
        fun games(): ArrayList<SpinReward> {
            val result = ArrayList<SpinReward>()
            result.add(SpinReward.GAME_30)
            result.add(SpinReward.GAME_50)
            result.add(SpinReward.GAME_70)
            result.add(SpinReward.GAME_100)
            result.add(SpinReward.GAME_150)
            result.add(SpinReward.GAME_200)
            result.add(SpinReward.GAME_300)
            result.add(SpinReward.GAME_500)
            return result
        }

    }

}
