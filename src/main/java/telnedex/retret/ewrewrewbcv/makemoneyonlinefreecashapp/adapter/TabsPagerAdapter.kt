/*
 * Pages through fragments registered with addFragment. Each fragment is paired with the title
 * stored at the same index, and the pager shows that title as the tab label.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    override fun getPageTitle(position: Int): CharSequence {
        return this.getTitle(position)
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun getTitle(position: Int): String {
        return titles[position]
    }

    /**
     * The count is fixed at 4, so addFragment must be called four times before the pager asks for
     * pages. Any fragments added beyond four are never shown.
     */
    override fun getCount(): Int {
        return 4
    }

}
