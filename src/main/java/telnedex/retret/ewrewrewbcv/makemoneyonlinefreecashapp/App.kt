package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp

import android.support.multidex.MultiDexApplication
import com.orhanobut.hawk.Hawk

class App : MultiDexApplication() {

    override fun onCreate() {
        // The base class is set up before Hawk is used.
        super.onCreate();
        Hawk.init(this).build();
    }
}
