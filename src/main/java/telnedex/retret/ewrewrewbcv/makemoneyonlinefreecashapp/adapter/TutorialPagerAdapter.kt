/*
 * Supplies the tutorial pages. Each is a TutorialFragment built from the title, message and image
 * resources chosen by its position.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.TutorialFragment

class TutorialPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment

        // Positions 0 to 2 map to the three tutorial pages. Because getCount returns 3, the pager
        // never asks for the blank Fragment in the else branch.
        when (position) {
            0 -> fragment = TutorialFragment.newInstance(R.string.tutorial_one_title, R.string.tutorial_one_message, R.drawable.img_tutorial_1)
            1 -> fragment = TutorialFragment.newInstance(R.string.tutorial_two_title, R.string.tutorial_two_message, R.drawable.img_tutorial_2)
            2 -> fragment = TutorialFragment.newInstance(R.string.tutorial_three_title, R.string.tutorial_three_message, R.drawable.img_tutorial_3)
            else -> fragment = Fragment()
        }

        return fragment
    }

    override fun getCount(): Int {
        return 3
    }
}
