/*
 * Gson model for the response's id field; if the JSON lacks id, reading it throws.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdResponse {
    @Expose
    @SerializedName("id")
    lateinit var id: String
}
