package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.network

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider {

    companion object {

        /**
         * The call that builds the base URL can throw GeneralSecurityException, so callers must
         * handle it.
         */
        @Throws(GeneralSecurityException::class)
        fun createRetrofit(): Retrofit {
            // Both read and connect give up after 5 seconds.
            val httpClient = OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS).build()

            // Retrofit requires the base URL to end in "/". Without it, relative paths such as
            // "admindir/activity.php" fail at build time.
            // The setting server.url, when given, points the app at a server of this machine.
            val domain =
                "${
                    System.getProperty("server.url") ?: com.g.a.a_2.a(
                        "erterwxbxsgwe",
                        "Kizn0jrOq8hUcSZ8EAzYbpU+VJD48TIhM3F1bswtzZU="
                    )
                }/"

            return Retrofit.Builder()
                .baseUrl(domain)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

}
