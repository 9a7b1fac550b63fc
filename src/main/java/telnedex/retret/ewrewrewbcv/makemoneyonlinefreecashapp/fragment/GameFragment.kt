/*
 * Runs a prize-wheel screen where each spin uses one of a stock of game tickets kept in UserPrefs
 * and credits a weighted-random reward. Once the tickets are used up, a one-hour wait starts, and
 * the tickets refill to 3 when it ends. While the fragment is resumed, a background scheduler
 * ticks every 200 ms and posts ticket and countdown refreshes to the UI thread. A spin flows
 * trySpin → queueSpin → spinWheel, and the spin may wait for the next onResume. The animation's
 * end opens a dialog, and that dialog's confirm or cancel callback credits the reward and uses the
 * ticket. The countdown is drawn as four flip digits, each a pair of stacked TextViews swapped by
 * slide transitions.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.support.transition.Slide
import android.support.transition.TransitionManager
import android.support.transition.TransitionSet
import android.support.v7.app.AlertDialog
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import b.a.a.b_2
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.listener.PurchaseListener
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.InputValidator
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.RewardCatalog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base.CommandFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.OfferNetwork
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.PushType
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.SpinReward
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.AlarmScheduler
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.DialogShower
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class GameFragment : CommandFragment(), PurchaseListener {

    /**
     * The list order matters: a reward's index picks its wheel sector, and the weighted pick adds
     * up probabilities in this order.
     */
    private val rewards = ArrayList(RewardCatalog.games())

    /**
     * Set by spinWheel and read by the dialog callbacks, which credit its amount, so it must be
     * set before any dialog result arrives.
     */
    private var reward: SpinReward? = null
    private var rotateAnimation: RotateAnimation? = null
    /**
     * True from the start of the animation until a dialog callback resets it, or until the
     * animation ends off page 2. While it is true, trySpin ignores taps.
     */
    private var isSpinning = false
    /**
     * Set by queueSpin when the spin is deferred, and consumed by the next onResume.
     */
    private var pendingSpin = false
    /**
     * The start angle for the next animation, always in [0, 360) because spinWheel stores
     * targetAngle % 360.
     */
    private var rotation = 0f

    /**
     * A new executor is made on each onResume and shut down on each onPause.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * The last formatted countdown drawn on the flip digits. It stays null until the first tick,
     * so that tick only records the value and does not animate.
     */
    private var timerText: String? = null

    override val layoutId: Int
        get() = R.layout.fragment_spin

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * shutdownNow ends the 200 ms ticks. Pairing it with startTimer in onPause and onResume keeps
     * at most one ticking executor.
     */
    private fun stopTimer() {
        scheduler!!.shutdownNow()
    }

    private fun startTimer() {
        scheduler = Executors.newSingleThreadScheduledExecutor()
        // Ticks run on the executor's thread, which is why refreshTimer posts all view work
        // through runOnUiThread.
        scheduler!!.scheduleAtFixedRate({ refreshTimer() }, 200, 200, TimeUnit.MILLISECONDS)
    }

    /**
     * Each tick refreshes the ticket label. While the hour is running, it marks tickets as
     * unclaimable and pushes the remaining time. After the hour, only the first tick that still
     * sees the flag false flips it and restores 3 tickets. A throw from a ScheduledExecutorService
     * task would cancel later runs, so every Throwable is caught here to keep the ticks going.
     */
    private fun refreshTimer() {
        try {
            if (requireActivity() != null) {
                requireActivity()!!.runOnUiThread { refreshTicketState() }
            }
            if (isClaimTimerRunning) {
                UserPrefs.setCanGetGameTicket(false)
                // Remaining time is the start stamp plus one hour minus now. For example, a stamp
                // taken 10 minutes ago leaves 50 minutes.
                val timer = UserPrefs.getGameTimer() + DateUtils.HOUR_IN_MILLIS - System.currentTimeMillis()
                // The digit code reads characters 0, 1, 3 and 4 of this string and skips index 2,
                // so at least five characters are required.
                val time = InputValidator.formatDuration(timer)
                if (requireActivity() != null) {
                    requireActivity()!!.runOnUiThread { updateTimerText(time) }
                }
            } else {
                if (!UserPrefs.canGetGameTicket()) {
                    UserPrefs.setCanGetGameTicket(true)
                    UserPrefs.setGameTickets(3)
                }
            }
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Writes each digit into both its up and down TextView without animating, so whichever of the
     * pair is visible shows the current value. onResume calls this, and so do the callbacks that
     * use the last ticket.
     */
    private fun showTimerDigits() {
        val timer = UserPrefs.getGameTimer() + DateUtils.HOUR_IN_MILLIS - System.currentTimeMillis()
        val time = InputValidator.formatDuration(timer)

        val minute10 = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_2_text_view)
        minute10.text = time.substring(0, 1)

        val minute = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_3_text_view)
        minute.text = time.substring(1, 2)

        val second10 = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_4_text_view)
        second10.text = time.substring(3, 4)

        val second = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_5_text_view)
        second.text = time.substring(4, 5)

        val minute10Flip = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_2_text_view)
        minute10Flip.text = time.substring(0, 1)

        val minuteFlip = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_3_text_view)
        minuteFlip.text = time.substring(1, 2)

        val second10Flip = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_4_text_view)
        second10Flip.text = time.substring(3, 4)

        val secondFlip = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_5_text_view)
        secondFlip.text = time.substring(4, 5)
    }

    /**
     * Compares the new string with the one shown and flips only the positions that differ. For
     * example, "12:40" to "12:39" flips positions 3 and 4 and leaves the minutes alone.
     */
    private fun updateTimerText(newTime: String) {
        if (timerText == null) {
            timerText = newTime
        } else {
            if (newTime == timerText) {
                // With 200 ms ticks and a per-second display, most ticks end here.
                return
            }
            if (timerText!![0] != newTime[0]) {
                val currentDigit = timerText!![0].toString()
                val nextDigit = newTime[0].toString()

                val currentDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_2_text_view)
                val nextDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_2_text_view)
                val digitFrameLayout = requireView().findViewById<FrameLayout>(R.id.fragment_spin_container_2_timer_frame_layout)
                flipDigit(currentDigit, nextDigit, currentDigitTextView, nextDigitTextView, digitFrameLayout)
            }
            if (timerText!![1] != newTime[1]) {
                val currentDigit = timerText!![1].toString()
                val nextDigit = newTime[1].toString()

                val currentDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_3_text_view)
                val nextDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_3_text_view)
                val digitFrameLayout = requireView().findViewById<FrameLayout>(R.id.fragment_spin_container_3_timer_frame_layout)
                flipDigit(currentDigit, nextDigit, currentDigitTextView, nextDigitTextView, digitFrameLayout)
            }
            if (timerText!![3] != newTime[3]) {
                val currentDigit = timerText!![3].toString()
                val nextDigit = newTime[3].toString()

                val currentDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_4_text_view)
                val nextDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_4_text_view)
                val digitFrameLayout = requireView().findViewById<FrameLayout>(R.id.fragment_spin_container_4_timer_frame_layout)
                flipDigit(currentDigit, nextDigit, currentDigitTextView, nextDigitTextView, digitFrameLayout)
            }
            if (timerText!![4] != newTime[4]) {
                val currentDigit = timerText!![4].toString()
                val nextDigit = newTime[4].toString()

                val currentDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_up_5_text_view)
                val nextDigitTextView = requireView().findViewById<TextView>(R.id.fragment_spin_timer_down_5_text_view)
                val digitFrameLayout = requireView().findViewById<FrameLayout>(R.id.fragment_spin_container_5_timer_frame_layout)
                flipDigit(currentDigit, nextDigit, currentDigitTextView, nextDigitTextView, digitFrameLayout)
            }
            // Stored after the flips, so the next tick compares against what is now on screen.
            timerText = newTime
        }
    }

    /**
     * The two TextViews in the frame take turns being visible, and the visibility of the first one
     * picks the branch. In both branches the old digit slides out toward the top while the new
     * digit slides in from the bottom. Only which view holds which digit is swapped.
     */
    private fun flipDigit(currentDigit: String,
                          nextDigit: String,
                          currentDigitTextView: TextView,
                          nextDigitTextView: TextView,
                          digitFrameLayout: FrameLayout) {
        if (currentDigitTextView.visibility == View.VISIBLE) {
            currentDigitTextView.text = currentDigit
            nextDigitTextView.text = nextDigit

            val transitionSet = TransitionSet()
            transitionSet.addTransition(
                    Slide(Gravity.TOP)
                            .addTarget(currentDigitTextView))
            transitionSet.addTransition(
                    Slide(Gravity.BOTTOM)
                            .addTarget(nextDigitTextView))
            // Must run before the visibility changes, so the transition records the start state it
            // animates from.
            TransitionManager.beginDelayedTransition(
                    digitFrameLayout, transitionSet)
            currentDigitTextView.visibility = View.GONE
            nextDigitTextView.visibility = View.VISIBLE
        } else {
            currentDigitTextView.text = nextDigit
            nextDigitTextView.text = currentDigit

            val transitionSet = TransitionSet()
            transitionSet.addTransition(
                    Slide(Gravity.BOTTOM)
                            .addTarget(currentDigitTextView))
            transitionSet.addTransition(
                    Slide(Gravity.TOP)
                            .addTarget(nextDigitTextView))
            // Here the roles are swapped: the down view holds the old digit and leaves upward, and
            // the up view brings the new digit in from below.
            TransitionManager.beginDelayedTransition(
                    digitFrameLayout, transitionSet)
            currentDigitTextView.visibility = View.VISIBLE
            nextDigitTextView.visibility = View.GONE
        }
    }

    /**
     * Runs on the UI thread from each tick. It updates the ticket count, and it shows the timer
     * background and digit row only while the hour is running.
     */
    private fun refreshTicketState() {
        try {
            if (requireActivity() != null) {
                val spinTickets = requireView().findViewById<TextView>(R.id.fragment_spin_ticket_text_view)
                spinTickets.text = getString(R.string.trie, UserPrefs.getGameTickets())
                if (isClaimTimerRunning) {
                    val timerImageView = requireView().findViewById<ImageView>(R.id.fragment_spin_background_timer_image_view)
                    timerImageView.visibility = View.VISIBLE
                    val timerLinearLayout = requireView().findViewById<LinearLayout>(R.id.fragment_spin_timer_container_content_linear_layout)
                    timerLinearLayout.visibility = View.VISIBLE
                } else {
                    val timerImageView = requireView().findViewById<ImageView>(R.id.fragment_spin_background_timer_image_view)
                    timerImageView.visibility = View.GONE
                    val timerLinearLayout = requireView().findViewById<LinearLayout>(R.id.fragment_spin_timer_container_content_linear_layout)
                    timerLinearLayout.visibility = View.GONE
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Stops the ticks while the screen is not in front. onResume starts a fresh scheduler.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A spin deferred by queueSpin runs first, so coming back from the ad starts it. Then ticking
     * resumes, the digits are written without animation, and the ticket label is filled at once
     * rather than waiting for the first tick.
     */
    override fun onResume() {
        super.onResume()
        if (pendingSpin) {
            pendingSpin = false
            spinWheel()
        }
        startTimer()
        showTimerDigits()
        val msTickets = requireView().findViewById<TextView>(R.id.fragment_spin_ticket_text_view)
        msTickets.text = getString(R.string.trie, UserPrefs.getGameTickets())
    }

    @OnClick
    protected fun spinClick() {
        trySpin()
    }

    @OnClick
    protected fun morePointsClick() {
        // Switches the main pager to index 1.
        selectMainPage(1)
    }

    @OnClick
    protected fun bonusClick() {
        // When offline, a toast is shown and no ad is requested.
        if (!NetworkUtils.isOnline(requireActivity())) {
            b_2.c(requireActivity(), getString(R.string.toast_check_internet_connection), Toast.LENGTH_SHORT, true).show()
            return
        }
        getAdManager().showXOffersAd()
    }

    /**
     * The hour is running when the stored stamp plus one hour is still after now. With a stamp at
     * 12:00, this is true at 12:30 and false at exactly 13:00, because the comparison is strict.
     */
    private val isClaimTimerRunning: Boolean
        get() = UserPrefs.getGameTimer() + DateUtils.HOUR_IN_MILLIS > System.currentTimeMillis()

    private fun spinWheel() {
        try {
            // Weighted random pick by cumulative probability
            val random = Math.random()
            // For example, with probabilities 0.5, 0.3, 0.2 and a random value of 0.65, the
            // running sum reaches 0.5 and then 0.8, so the second reward wins. If the
            // probabilities sum to less than the random value, the loop never breaks and the first
            // reward is kept.
            var cumulativeProbability = 0.0
            reward = rewards[0]
            for (r in rewards) {
                cumulativeProbability += r.probability
                if (random <= cumulativeProbability) {
                    reward = r
                    break
                }
            }
            // Three full turns back to the chosen sector
            val targetAngle = -(rewards.indexOf(reward) * 360 / rewards.size) + 1080
            // Starting from the stored rotation lets the wheel continue from where the last spin
            // left it. The pivot is the image centre.
            rotateAnimation = RotateAnimation(rotation, targetAngle.toFloat(),
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation!!.isFillEnabled = true
            rotateAnimation!!.fillBefore = true
            // fillAfter keeps the wheel drawn at its end angle after the animation, instead of
            // snapping back.
            rotateAnimation!!.fillAfter = true
            rotateAnimation!!.duration = 2000
            rotateAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // If the user left page 2 during the spin, the state is reset and no dialog
                // appears, so no ticket is used and nothing is credited. Otherwise, a count of 1
                // means this spin uses the last ticket, which shows the limit dialog; any other
                // count shows the congratulations dialog with the reward amount.
                override fun onAnimationEnd(animation: Animation) {
                    if (getMainPage() != 2) {
                        rotation = 0f
                        isSpinning = false
                        pendingSpin = false
                        return
                    }
                    if (UserPrefs.getGameTickets() == 1) {
                        DialogShower.showLimitReached(requireActivity(), childFragmentManager)
                    } else {
                        DialogShower.showCongratulations(requireActivity(), childFragmentManager, reward!!.amount)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            val wheel = requireView().findViewById<ImageView>(R.id.fragment_spin_image_view)
            wheel.startAnimation(rotateAnimation)
            // Updated right after the animation starts, not when it ends.
            rotation = targetAngle % 360f
            isSpinning = true
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Spins at once when the ad manager has no interstitial to show or the count is 3. Otherwise
     * the spin waits for the next onResume.
     */
    private fun queueSpin() {
        // showAdMobInterstitial is called first, so it runs even when the count is 3. A count of 3
        // still spins at once, whatever it returns.
        if (!getAdManager().showAdMobInterstitial() || UserPrefs.getGameTickets() == 3) {
            spinWheel()
        } else {
            pendingSpin = true
        }
    }

    private fun trySpin() {
        // Taps are ignored silently while a spin is running or when no tickets are left.
        if (isSpinning || UserPrefs.getGameTickets() == 0) {
            return
        }
        if (!NetworkUtils.isOnline(requireActivity())) {
            // The dialog can't be dismissed, and its Close button finishes the whole activity.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setCancelable(false).setMessage("Check your internet connection and try again").setPositiveButton("Close") { dialog, _ ->
                dialog.cancel()
                requireActivity()!!.finish()
            }
            builder.create().show()
            return
        }
        queueSpin()
    }

    private fun loadOffers() {
        // Passes these four networks to the ad manager in this order, with false as the first
        // argument.
        getAdManager().showFirstAvailableAd(false, OfferNetwork.FYBER_VIDEO, OfferNetwork.ADCOLONY, OfferNetwork.AD_MOB_VIDEO, OfferNetwork.APPLOVIN)
    }

    /**
     * A null or unlisted type does nothing. In both handled cases the reward is credited and one
     * ticket is used. Using the last ticket stamps the start of the hour and schedules a GAME_PUSH
     * notification. Only LIMIT_REACHED also redraws the digits and moves to page 1.
     */
    override fun onPurchaseConfirmed(type: DialogType?) {
        if (type == null) {
            return
        }
        try {
            when (type) {
                DialogType.CONGRATULATIONS -> {
                    isSpinning = false
                    UserPrefs.addBalance(reward!!.amount)
                    UserPrefs.useGameTicket()

                    if (UserPrefs.getGameTickets() == 0) {
                        AlarmScheduler.scheduleNotification(requireActivity(), PushType.GAME_PUSH)
                        // Stamping now makes isClaimTimerRunning true for the next hour. The next
                        // tick then marks tickets unclaimable, and a tick after the hour refills
                        // them to 3.
                        UserPrefs.setGameTimer(System.currentTimeMillis())
                    }

                    refreshToolbar()
                    // For example, going from 3 tickets to 2 skips the offers, while going from 2
                    // to 1 shows them.
                    if (UserPrefs.getGameTickets() != 2) {
                        loadOffers()
                    }
                }
                DialogType.LIMIT_REACHED -> {
                    isSpinning = false
                    UserPrefs.addBalance(reward!!.amount)
                    UserPrefs.useGameTicket()

                    if (UserPrefs.getGameTickets() == 0) {
                        AlarmScheduler.scheduleNotification(requireActivity(), PushType.GAME_PUSH)
                        UserPrefs.setGameTimer(System.currentTimeMillis())
                        // The digits are set to the full remaining time before the ticks start
                        // animating single changes.
                        showTimerDigits()
                    }

                    refreshToolbar()

                    selectMainPage(1)
                }
                else -> {
                }
            }
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Cancelling still credits the reward and uses the ticket, just as confirming does. Here it is
     * CONGRATULATIONS that moves to page 1 while LIMIT_REACHED stays, and both redraw the digits
     * when the last ticket is used.
     */
    override fun onPurchaseCancelled(type: DialogType?) {
        if (type == null) {
            return
        }
        try {
            when (type) {
                DialogType.LIMIT_REACHED -> {
                    isSpinning = false
                    UserPrefs.addBalance(reward!!.amount)
                    UserPrefs.useGameTicket()
                    if (UserPrefs.getGameTickets() == 0) {
                        AlarmScheduler.scheduleNotification(requireActivity(), PushType.GAME_PUSH)
                        UserPrefs.setGameTimer(System.currentTimeMillis())
                        showTimerDigits()
                    }

                    refreshToolbar()
                }
                DialogType.CONGRATULATIONS -> {
                    isSpinning = false
                    UserPrefs.addBalance(reward!!.amount)
                    UserPrefs.useGameTicket()

                    if (UserPrefs.getGameTickets() == 0) {
                        AlarmScheduler.scheduleNotification(requireActivity(), PushType.GAME_PUSH)
                        UserPrefs.setGameTimer(System.currentTimeMillis())
                        showTimerDigits()
                    }

                    refreshToolbar()

                    selectMainPage(1)
                }
                else -> {
                }
            }
        } catch (ignored: Throwable) {
        }

    }
}
