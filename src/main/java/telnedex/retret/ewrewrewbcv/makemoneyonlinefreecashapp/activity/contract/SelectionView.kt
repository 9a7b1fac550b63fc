package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AdManager

/**
 * Pairs a settable position with the AdManager exposed as details.
 */
interface SelectionView {
    var position: Int
    val details: AdManager
}
