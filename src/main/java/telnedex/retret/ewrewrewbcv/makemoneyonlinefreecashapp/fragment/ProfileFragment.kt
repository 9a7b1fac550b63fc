/*
 * Shows the stored email in the profile's EditText and lets the user save a new one or log out.
 * Saving a changed, valid email wipes all Hawk storage. It then rebuilds storage with the new
 * email plus the balance, timers and game tickets read beforehand, so any other stored key is
 * dropped. Logging out requires connectivity and replaces the host activity with LoginActivity.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import b.a.a.b_2
import butterknife.OnClick
import com.orhanobut.hawk.Hawk
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.ResourceIds
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.LoginActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.InputValidator
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment.base.CommandFragment
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class ProfileFragment : CommandFragment() {


    override val layoutId: Int
        get() = R.layout.fragment_profile

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val emailEditText = requireView().findViewById<EditText>(ResourceIds.Id.fragment_profile_email_edit_text)
        emailEditText.setText(UserPrefs.getEmail())
    }

    @OnClick()
    protected fun saveChangesClick() {
        val emailEditText = requireView().findViewById<EditText>(ResourceIds.Id.fragment_profile_email_edit_text)
        val email = emailEditText.text.toString()

        if (InputValidator.isValidEmail(email)) {
            // Re-entering the current email changes nothing; only a different valid address
            // triggers the wipe and rebuild.
            if (email != UserPrefs.getEmail()) {
                // Current values are read first and written back after Hawk.deleteAll() together with the new email
                val oldEmail = UserPrefs.getEmail()
                val balance = UserPrefs.getBalance()
                val claimTimer = UserPrefs.getClaimTimer()
                val gameTimer = UserPrefs.getGameTimer()
                val ticketGame = UserPrefs.getGameTickets()
                Hawk.deleteAll()
                // The email is written first, then the saved values; the balance goes back through
                // addBalance rather than a setter.
                UserPrefs.setEmail(email)
                UserPrefs.addBalance(balance)
                UserPrefs.setClaimTimer(claimTimer)
                UserPrefs.setGameTimer(gameTimer)
                UserPrefs.setGameTickets(ticketGame)
            }
        } else {
            // Input that is empty or lacks an @ shows the wrong-email message and leaves storage
            // untouched.
            val toast = b_2.c(requireActivity(),
                    getString(R.string.toast_wrong_email), Toast.LENGTH_SHORT, true)
            toast.show()
        }
    }

    @OnClick()
    protected fun logOutClick() {
        val context = requireActivity()
        if (NetworkUtils.isOnline(context)) {
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            // Finishing the host activity keeps the user from navigating back into the profile
            // after logout.
            requireActivity().finish()
        } else {
            val toast = b_2.c(requireActivity(),
                    getString(R.string.toast_check_internet_connection), Toast.LENGTH_SHORT, true)
            toast.show()
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

}
