package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

/**
 * Contains amount and price for specified amount.
 */
enum class GiftCard constructor(private val type: Int, val amount: Int, val price: Int) {
    /**
     * Price per unit of amount falls, from 800 at 25 to 400 at 500.
     */
    GIFT_CARD_25(0, 25, 20000),
    GIFT_CARD_50(0, 50, 35000),
    GIFT_CARD_100(0, 100, 60000),
    GIFT_CARD_250(0, 250, 140000),
    GIFT_CARD_500(0, 500, 200000)
}
