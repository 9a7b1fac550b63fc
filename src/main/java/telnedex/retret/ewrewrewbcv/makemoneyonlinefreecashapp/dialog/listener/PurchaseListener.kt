/*
 * Lets a dialog report a confirmed or cancelled purchase, tagged with its possibly null
 * DialogType.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType

interface PurchaseListener {

    fun onPurchaseConfirmed(dialogType: DialogType?)

    fun onPurchaseCancelled(dialogType: DialogType?)

}
