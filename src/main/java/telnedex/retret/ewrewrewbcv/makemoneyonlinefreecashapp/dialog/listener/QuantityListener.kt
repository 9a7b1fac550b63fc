/*
 * Lets a dialog report a chosen quantity, or its dismissal, tagged with a non-null DialogType.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType

interface QuantityListener {


    fun onQuantityChosen(dialogType: DialogType, quantity:Int)

    fun onDialogDismissed(dialogType: DialogType)

}
