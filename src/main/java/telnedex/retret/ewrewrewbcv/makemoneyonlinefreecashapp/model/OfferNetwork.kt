/*
 * Names the offer and ad networks as plain constants, with no codes or fields.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

/**
 * Offer and ad networks.
 */
enum class OfferNetwork {
    MY_OFFERS,
    FYBER_OFFER,
    SUPER_SONIC,
    APPLOVIN,
    ADCOLONY,
    FYBER_VIDEO,
    AD_MOB_VIDEO,
    AD_MOB_INTERSTITIAL
}
