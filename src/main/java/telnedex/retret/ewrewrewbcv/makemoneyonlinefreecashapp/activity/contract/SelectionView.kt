package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AdManager

/**
 * Pairs a settable position with the host's AdManager.
 */
interface SelectionView {
    var position: Int
    val adManager: AdManager
}
