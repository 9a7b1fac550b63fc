package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp

import android.support.e.b_2
import com.f.a.g

class App : b_2() {

    override fun onCreate() {
        // The base class is set up before g is used.
        super.onCreate();
        g.a(this).g();
    }
}
