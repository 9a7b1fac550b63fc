/*
 * Declares one Retrofit GET endpoint that sends key_token as a query parameter and emits the
 * parsed IdResponse.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("admindir/activity.php")
    fun fetchActivity(@Query("key_token") keyToken: String): Observable<IdResponse>
}
