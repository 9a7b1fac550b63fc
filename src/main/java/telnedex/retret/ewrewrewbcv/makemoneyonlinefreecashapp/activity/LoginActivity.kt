/*
 * Handles the login button. It checks connectivity, validates the typed email, saves that email
 * with a flag to show the tutorial, and replaces itself with the tutorial screen. Each failed
 * check shows a short toast and returns, so the screen stays open for another try.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity

import android.content.Intent
import android.widget.EditText
import android.widget.Toast
import butterknife.OnClick
import com.make.money.online.gringotol.android.R
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.base.BaseActivity
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.InputValidator
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util.NetworkUtils
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification.UserPrefs

class LoginActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_login

    @OnClick
    fun loginClick() {
        if (!NetworkUtils.isOnline(this)) {
            b.a.a.b_2.c(this, getString(R.string.toast_check_internet_connection), Toast.LENGTH_SHORT, true).show()
            return
        }
        val activity_login_email_edit_view = findView(R.id.activity_login_email_edit_view) as EditText
        if (!InputValidator.isValidEmail(activity_login_email_edit_view.text.toString())) {
            b.a.a.b_2.c(this, getString(R.string.toast_wrong_email), Toast.LENGTH_SHORT, true).show()
            return
        }
        // Saving happens only after both checks pass, so an invalid email is never stored.
        UserPrefs.setEmail(activity_login_email_edit_view.text.toString())
        UserPrefs.setShowTutorial(true)
        startActivity(Intent(this, TutorialActivity::class.java))
        // finish() takes login off the back stack, so Back from the tutorial does not return here.
        finish()
    }

}
