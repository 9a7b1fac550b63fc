/*
 * Hosts four tabbed pages (gift cards, offers, spin game and profile) in a ViewPager tied to a
 * TabLayout, shows the coin balance in the toolbar and runs a rate-us prompt cycle. onCreate
 * builds the pages, schedules a DAY_PUSH notification, stores the first rate-us time and applies
 * any push extra. onStart then decides from the times and flags in UserPrefs whether the prompt is
 * due. Dialog results come back through the purchase and quantity listener methods, which update
 * those same UserPrefs values, and onResume redraws the balance.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.make.money.online.gringotol.android.R

import java.util.HashMap
import java.util.concurrent.TimeUnit

import b.a.a.b_2

import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.base.BaseActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract.Refreshable
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract.SelectionView
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.TabsPagerAdapter
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.broadcast.NotificationReceiver
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.PurchaseListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.QuantityListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.GameFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.GiftCardsFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.OffersFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.ProfileFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AdManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AlarmScheduler
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.DialogShower
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class MainActivity : BaseActivity(), SelectionView, Refreshable, PurchaseListener, QuantityListener {
    /**
     * Reads and writes the pager's current page index, so 0 to 3 select the pages in the order
     * they are added in onCreate.
     */
    override var position: Int
        get() {
            val viewPager = findView(ResourceIds.Id.activity_main_view_pager) as ViewPager
            return viewPager.currentItem
        }
        set(position) {
            val viewPager = findView(ResourceIds.Id.activity_main_view_pager) as ViewPager
            viewPager.currentItem = position
        }

    /**
     * Created in onCreate and then driven by onResume, onPause and onActivityResult, which rely on
     * the activity lifecycle running onCreate first.
     */
    override lateinit var adManager: AdManager
        private set

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adManager = AdManager(this)
        val pagerAdapter = TabsPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(GiftCardsFragment(), getString(R.string.gift_cards))
        pagerAdapter.addFragment(OffersFragment(), getString(R.string.offers))
        pagerAdapter.addFragment(GameFragment(), getString(R.string.spin))
        pagerAdapter.addFragment(ProfileFragment(), getString(R.string.profile))

        val viewPager = findView(ResourceIds.Id.activity_main_view_pager) as ViewPager
        viewPager.adapter = pagerAdapter
        // With four pages, a limit of 5 keeps the fragment of every page alive once it is created,
        // rather than destroying pages far from the current one.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(position: Int) {

            }

            // Hides the soft keyboard when the page changes
            override fun onPageSelected(position: Int) {
                val view = this@MainActivity.getCurrentFocus()
                if (view != null) {
                    val imm = this@MainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        })

        val tabLayout = findView(ResourceIds.Id.activity_main_tab_layout) as TabLayout
        // Links the tabs to the pager, so each tab shows the title passed to addFragment and
        // tapping a tab switches the page.
        tabLayout.setupWithViewPager(findView(ResourceIds.Id.activity_main_view_pager) as ViewPager)

        val imageView = findView(ResourceIds.Id.activity_main_toolbar_icon_back_image_view) as ImageView
        imageView.setImageResource(R.drawable.ic_gift)

        // This is called on each onCreate, so the schedule is requested again whenever the
        // activity is rebuilt.
        AlarmScheduler.scheduleNotification(this, PushType.DAY_PUSH)
        if (!NetworkUtils.isOnline(this)) {
            b_2.a(this, getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT, true).show()
        }

        // Applies a push extra that launched the activity. Later pushes that arrive while the
        // activity exists come through onNewIntent instead.
        handleIntent(intent)

        // Zero means no rate-us time was ever stored, so the first launch starts the one-day wait
        // from now. This runs before onStart reads the value in showPeriodicDialog.
        if (UserPrefs.getTimeRateUs() == 0L) {
            UserPrefs.setTimeRateUs(System.currentTimeMillis())
        }
    }

    override fun onStart() {
        super.onStart()
        showPeriodicDialog()
    }

    /**
     * Returns true when the rate-us dialog was shown, and once rating was accepted it never shows
     * again. Otherwise the first prompt waits one day past the stored time and sets the one-day
     * flag, and later prompts wait seven days. Example: with stored time T, an onStart at T+25h
     * shows the dialog and sets the flag; a dismissal then stores T+25h, so the next prompt comes
     * only after T+25h+7d. Until the time is renewed, every onStart past the limit shows the
     * dialog again.
     */
    fun showPeriodicDialog(): Boolean {
        if (UserPrefs.isShowRateUs()) {
            return false
        }
        if (!UserPrefs.isOneDayRateUs() && UserPrefs.getTimeRateUs() + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()) {
            DialogShower.showRateUs(this, supportFragmentManager)
            UserPrefs.setOneDayRateUs(true)
            return true
        }
        if (UserPrefs.isOneDayRateUs() && UserPrefs.getTimeRateUs() + TimeUnit.DAYS.toMillis(7) < System.currentTimeMillis()) {
            DialogShower.showRateUs(this, supportFragmentManager)
            return true
        }
        return false
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.hasExtra(NotificationReceiver.typeKey)) {
            // -1 is used when the extra holds no int value. Only a non-null result equal to
            // GAME_PUSH has any effect.
            val type = PushType.fromCode(intent.getIntExtra(NotificationReceiver.typeKey, -1))
            if (type != null) {
                when (type) {
                    PushType.GAME_PUSH -> {
                        val viewPager = findView(ResourceIds.Id.activity_main_view_pager) as ViewPager
                        // Index 2 is the GameFragment page, the third one added in onCreate.
                        viewPager.currentItem = 2
                    }

                    else -> {
                    }
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        adManager.onResume()
        // Redraws the balance each time the activity returns to the foreground, for example after
        // RedeemActivity has deducted coins.
        refresh()
    }

    override fun onPause() {
        super.onPause()
        adManager.onPause()
    }


    /**
     * super is not called, so Back never closes the activity directly. Leaving goes through the
     * QUIT dialog, and confirming it ends the process in onPurchaseConfirmed.
     */
    override fun onBackPressed() {
        DialogShower.showQuit(this, supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun refresh() {
        val textView = findView(ResourceIds.Id.activity_main_toolbar_balance_text_view) as TextView
        textView.text = UserPrefs.getBalance().toString()
    }

    override fun onPurchaseConfirmed(dialogType: DialogType?) {
        if (dialogType != null) {
            when (dialogType) {
                // Ends the whole process with status 0, rather than finishing only this activity.
                DialogType.QUIT -> System.exit(0)
                // Restarts the rate-us wait from now once the low-rating dialog is confirmed. The
                // one-day flag stays set, so the next prompt needs seven days.
                DialogType.SORRY_RATE_US -> UserPrefs.setTimeRateUs(System.currentTimeMillis())
                else -> {
                }
            }
        }
    }

    override fun onPurchaseCancelled(dialogType: DialogType?) {

    }

    override fun onQuantityChosen(dialogType: DialogType, quantity: Int) {
        // A rating of 4 or more opens the store page and sets the flag that stops all later
        // prompts. A rating of 3 or less shows the sorry dialog and leaves the prompt cycle
        // running.
        if (quantity > 3) {
            // The market scheme needs a store app to handle it. When none does, startActivity
            // throws ActivityNotFoundException and the https page is opened instead.
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it in a task of its own.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
            UserPrefs.setShowRateUs(true)
        } else {
            DialogShower.showSorryRateUs(this, supportFragmentManager)
        }
    }

    override fun onDialogDismissed(dialogType: DialogType) {
        // A dismissal of any dialog, whatever its type, renews the stored time, which pushes the
        // next prompt back by a full wait.
        UserPrefs.setTimeRateUs(System.currentTimeMillis())
    }

    @OnClick
    protected fun balanceClick() {
    }


    /**
     * Created on the first findView call. Null lookups are stored too, but a stored null reads the
     * same as a missing entry, so those ids are searched again next time.
     */
    private var viewCache: MutableMap<Int, View?>? = null


    // Looks a view up by id once and keeps it for later calls
    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
