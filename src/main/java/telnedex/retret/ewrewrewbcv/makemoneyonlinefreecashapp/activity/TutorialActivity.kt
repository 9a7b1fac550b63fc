/*
 * Shows the tutorial pages, then leaves for MainActivity. BaseActivity.onCreate sets the layout
 * named by layoutId and binds views, so the pager lookup has to come after super.onCreate. The
 * pager then gets a TutorialPagerAdapter that works through the activity's fragment manager.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager

import butterknife.OnClick

import com.make.money.online.gringotol.android.R

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.base.BaseActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.TutorialPagerAdapter

class TutorialActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_tutorial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findView returns View?, and the cast throws if the view is missing or is not a
        // ViewPager, so the layout must hold this id.
        val viewPager = findView(ResourceIds.Id.fragment_tutorial_view_pager) as ViewPager
        viewPager.adapter = TutorialPagerAdapter(supportFragmentManager)
    }

    @OnClick
    fun skipClick() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the tutorial from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
