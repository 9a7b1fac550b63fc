/*
 * Shows a reusable confirm/cancel dialog fragment whose title, message, button texts, button
 * layout and dialog type all travel in its arguments Bundle. The nested Builder writes these
 * values under the key fields, and build() attaches the Bundle to a new non-cancelable instance.
 * onCreateDialog inflates the layout into view, and every onResume reads the arguments back into
 * that view and into dialogType. Button clicks report dialogType to the PurchaseListener found in
 * onAttach or onCreate, then dismiss.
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
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.PurchaseListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import java.util.HashMap

class MainDialog : DialogFragment() {
    /**
     * Bundle keys shared by Builder, which writes them, and applyArguments, which reads them; a
     * key written under another string is skipped by the containsKey checks.
     */
    private val titleKey = "KEY_TITLE"
    private val messageKey = "KEY_MESSAGE"
    private val positiveButtonTextKey = "KEY_POSITIVE_BUTTON_TEXT"
    private val negativeButtonTextKey = "KEY_NEGATIVE_BUTTON_TEXT"
    private val twoButtonKey = "KEY_IS_TWO_BUTTON"
    private val dialogTypeKey = "KEY_DIALOG_TYPE"
    /**
     * Set in onAttach from the host context, then replaced in onCreate by the parent fragment when
     * that implements PurchaseListener, so a parent fragment wins over the activity. While null,
     * clicks only dismiss.
     */
    private var actionListener: PurchaseListener? = null
    /**
     * Assigned in onCreateDialog; applyArguments reads it, which works because onResume runs after
     * the dialog has been created.
     */
    private lateinit var view: View
    private var dialogType: DialogType? = null
    private var viewCache: HashMap<Int, View>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PurchaseListener) {
            actionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is PurchaseListener) {
            actionListener = parentFragment as PurchaseListener
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog.window
    }

    @OnClick
    protected fun twoPositiveClick() {
        // Both positive handlers send the same confirmation; only which button is visible differs
        // between them.
        actionListener?.onPurchaseConfirmed(dialogType)
        dismiss()
    }

    @OnClick
    protected fun onePositiveClick() {
        actionListener?.onPurchaseConfirmed(dialogType)
        dismiss()
    }

    @OnClick
    protected fun negativeClick() {
        // dialogType may still be null here if no type key was passed in the arguments.
        actionListener?.onPurchaseCancelled(dialogType)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because AlertDialog.Builder.setView attaches it; ButterKnife
        // then binds the click handlers against this view.
        view = activity!!.layoutInflater.inflate(R.layout.dialog_base, null)
        ButterKnife.bind(this, view)
        val adb = AlertDialog.Builder(activity!!)
                .setView(view)
        return adb.create()
    }

    private fun applyArguments(arguments: Bundle?) {
        if (arguments != null) {
            // Only keys present in the Bundle are applied, so missing ones leave the layout
            // defaults. The flag defaults to false, so a Bundle without it shows the single
            // positive button.
            val isTwoButtonDialog = arguments.getBoolean(twoButtonKey, false)

            if (arguments.containsKey(titleKey)) {
                val dialogTitleTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_title_text_view)
                dialogTitleTextView.text = arguments.getString(titleKey)
            }
            if (arguments.containsKey(messageKey)) {
                val dialogMessageTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_message_text_view)
                dialogMessageTextView.text = arguments.getString(messageKey)
            }
            // Positive text goes to the button of the active mode: with setTwoButton(true) it
            // lands on the two-button positive view, otherwise on the single one.
            if (arguments.containsKey(positiveButtonTextKey)) {
                if (isTwoButtonDialog) {
                    val dialogPositiveTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_positive_button_text_view)
                    dialogPositiveTwoButtonTextView.text = arguments.getString(positiveButtonTextKey)
                } else {
                    val dialogPositiveButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_one_positive_button_text_view)
                    dialogPositiveButtonTextView.text = arguments.getString(positiveButtonTextKey)
                }
            }
            // Negative text always targets the two-button negative view; in single-button mode
            // that view is hidden below, so the text is set but not shown.
            if (arguments.containsKey(negativeButtonTextKey)) {
                val dialogNegativeTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_negative_button_text_view)
                dialogNegativeTwoButtonTextView.text = arguments.getString(negativeButtonTextKey)
            }

            // Visibility is set both ways on every call, so re-running this on each resume yields
            // the same layout whatever state the views were in before.
            if (isTwoButtonDialog) {
                val dialogOnePositiveButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_one_positive_button_text_view)
                dialogOnePositiveButtonTextView.visibility = View.GONE

                val dialogPositiveTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_positive_button_text_view)
                dialogPositiveTwoButtonTextView.visibility = View.VISIBLE

                val dialogNegativeTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_negative_button_text_view)
                dialogNegativeTwoButtonTextView.visibility = View.VISIBLE
            } else {
                val dialogOnePositiveButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_one_positive_button_text_view)
                dialogOnePositiveButtonTextView.visibility = View.VISIBLE

                val dialogPositiveTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_positive_button_text_view)
                dialogPositiveTwoButtonTextView.visibility = View.GONE

                val dialogNegativeTwoButtonTextView = view.findViewById<TextView>(ResourceIds.Id.dialog_base_two_negative_button_text_view)
                dialogNegativeTwoButtonTextView.visibility = View.GONE
            }

            if (arguments.containsKey(dialogTypeKey)) {
                // Reads back the int stored by setDialogType and maps it through
                // DialogType.fromCode; without the key, dialogType keeps its previous value.
                dialogType = DialogType.fromCode(arguments.getInt(dialogTypeKey))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background lets the inflated layout's own shape show; the arguments
        // are then reapplied on each resume, after onCreateDialog has set view.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        applyArguments(arguments)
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

    /**
     * Declared inner, so a Builder is created from an existing MainDialog instance and reads its
     * key fields; build() still returns a separate new MainDialog.
     */
    inner class Builder {
        private val bundle: Bundle

        init {
            bundle = Bundle()
        }

        fun setDialogType(dialogType: DialogType): Builder {
            // Stores the enum ordinal, which applyArguments later passes to DialogType.fromCode.
            bundle.putInt(dialogTypeKey, dialogType.ordinal)
            return this
        }

        fun setTitle(title: String): Builder {
            bundle.putString(titleKey, title)
            return this
        }

        fun setMessage(message: String): Builder {
            bundle.putString(messageKey, message)
            return this
        }

        fun setPositiveButtonText(positiveButtonText: String): Builder {
            bundle.putString(positiveButtonTextKey, positiveButtonText)
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): Builder {
            bundle.putString(negativeButtonTextKey, negativeButtonText)
            return this
        }

        fun setTwoButton(isTwoButton: Boolean): Builder {
            bundle.putBoolean(twoButtonKey, isTwoButton)
            return this
        }

        fun build(): MainDialog {
            val dialog = MainDialog()
            // Back press and outside touches cannot close the dialog, so the user closes it
            // through the buttons, which notify the listener first.
            dialog.isCancelable = false
            dialog.arguments = bundle
            return dialog
        }
    }
}
