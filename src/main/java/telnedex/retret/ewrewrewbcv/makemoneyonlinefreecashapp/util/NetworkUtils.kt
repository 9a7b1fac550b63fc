/*
 * Reports connectivity from the active network: false when there is none, true while it is
 * connected or still connecting.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {

    companion object {

        fun isOnline(context: Context): Boolean {
            val connMgr = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }

    }

}
