/*
 * Base for the app's screens: a subclass names its layout through layoutId, and onCreate sets it
 * and binds the ButterKnife annotations. findView wraps findViewById and returns null when no view
 * has the id, so callers cast the result themselves.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import butterknife.ButterKnife

abstract class BaseActivity : AppCompatActivity() {

    // Layout resource set as the content view in onCreate
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Binding runs after the content view is set so the annotated handlers find their views.
        ButterKnife.bind(this)
    }

    open fun findView(id: Int): View? {
        return findViewById(id)
    }
}
