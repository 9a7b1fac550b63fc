/*
 * Lets fragments reach the host activity's toolbar refresh, page position and ad manager. onAttach
 * keeps the activity under each of the two interfaces it implements. Every helper needs the
 * matching reference, and reading an unset lateinit throws.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base

import android.content.Context

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract.Refreshable
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract.SelectionView
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AdManager

abstract class CommandFragment : ButterKnifeFragment() {

    private lateinit var commanderToolbar: Refreshable
    private lateinit var pageHost: SelectionView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Refreshable) {
            commanderToolbar = context
        }
        if (context is SelectionView) {
            pageHost = context
        }
    }

    protected fun getAdManager(): AdManager = pageHost.adManager

    protected fun refreshToolbar() {
        commanderToolbar.refresh()
    }

    /**
     * Changing the page is left to the host's position setter; this only forwards the index.
     */
    protected fun selectMainPage(index: Int) {
        pageHost.position = index
    }

    protected fun getMainPage(): Int { return pageHost.position }
}
