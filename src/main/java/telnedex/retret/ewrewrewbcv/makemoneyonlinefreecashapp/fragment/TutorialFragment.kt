/*
 * Shows one tutorial page whose title, image and message come from resource ids. newInstance
 * stores the three ids in the arguments Bundle, and onActivityCreated reads them back by key onto
 * views of the inflated layout.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.make.money.online.gringotol.android.R

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base.ButterKnifeFragment

class TutorialFragment : ButterKnifeFragment() {

    override val layoutId = R.layout.fragment_tutorial

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * Values are stored by key, so the title, message, image parameter order need not match
         * the put order.
         */
        fun newInstance(title: Int, message: Int, image: Int) = TutorialFragment().apply {
            arguments = Bundle()
            arguments?.run {
                putInt(KEY_TITLE, title)
                putInt(KEY_IMAGE, image)
                putInt(KEY_MESSAGE, message)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments Bundle, the views keep what the layout gives them.
        arguments?.let {
            view!!.findViewById<TextView>(ResourceIds.Id.fragment_tutorial_title_text_view).setText(arguments!!.getInt(KEY_TITLE))
            view!!.findViewById<ImageView>(ResourceIds.Id.fragment_tutorial_logo_image_view).setImageResource(arguments!!.getInt(KEY_IMAGE))
            view!!.findViewById<TextView>(ResourceIds.Id.fragment_tutorial_message_text_view).setText(arguments!!.getInt(KEY_MESSAGE))
        }
    }
}
