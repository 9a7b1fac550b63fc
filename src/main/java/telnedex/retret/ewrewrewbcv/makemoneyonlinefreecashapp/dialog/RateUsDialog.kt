/*
 * Shows a non-cancelable rate-us dialog whose rating bar value is delivered to a QuantityListener.
 * onAttach takes the listener from the host activity, and onCreate replaces it with the parent
 * fragment when that implements the interface. onCreateDialog inflates the layout into view and
 * binds the click handlers. Both handlers report under the fixed RATE_US type before dismissing.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import com.willy.ratingbar.RotationRatingBar
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.QuantityListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import java.util.HashMap

class RateUsDialog : DialogFragment() {
    private var listener: QuantityListener? = null
    private var view: View? = null
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Every listener callback from this dialog carries this fixed type.
     */
    private val dialogType = DialogType.RATE_US

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the host activity rather than the context argument; onCreate runs later and
        // overrides with the parent fragment if it qualifies.
        if (requireActivity() is QuantityListener) {
            listener = requireActivity() as QuantityListener?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is QuantityListener) {
            listener = parentFragment as QuantityListener?
        }
        // Set here rather than through a builder, so every instance blocks back-press and
        // outside-touch dismissal.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog.window
    }

    @OnClick
    protected fun twoPositiveClick() {
        if (listener != null) {
            // The bar's float rating is truncated by toInt, so 3.5 stars reports 3 and 0.9 reports
            // 0. view is non-null here because onCreateDialog set it before any click can arrive.
            val dialogRateUsContainerButtonSimpleRatingBar = view!!.findViewById<RotationRatingBar>(ResourceIds.Id.dialog_rate_us_container_button_simple_rating_bar)!!
            listener!!.onQuantityChosen(dialogType, dialogRateUsContainerButtonSimpleRatingBar.rating.toInt())
        }
        dismiss()
    }

    @OnClick
    protected fun negativeClick() {
        if (listener != null) {
            // Cancelling reports only the dialog type, with no rating.
            listener!!.onDialogDismissed(dialogType)
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stored so twoPositiveClick can look up the rating bar later.
        view = requireActivity().layoutInflater.inflate(R.layout.dialog_rate_us, null)
        ButterKnife.bind(this, view!!)
        val adb = AlertDialog.Builder(activity!!)
                .setView(view)
        return adb.create()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun clearCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
