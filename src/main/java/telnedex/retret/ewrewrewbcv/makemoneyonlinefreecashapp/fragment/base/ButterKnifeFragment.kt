package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

abstract class ButterKnifeFragment : Fragment() {

    // Layout resource inflated in onCreateView
    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val contentView = inflater.inflate(layoutId, container, false)
        // Binding runs after inflation so the annotated views resolve inside this layout.
        ButterKnife.bind(this, contentView)
        return contentView
    }

    // The support library's Fragment has no requireView; this is the one the fragments call.
    fun requireView(): View = view!!
}
