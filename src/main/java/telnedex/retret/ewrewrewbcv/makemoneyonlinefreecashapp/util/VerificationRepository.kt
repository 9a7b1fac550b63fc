/*
 * Wraps two blocking or callback-style calls as RxJava Observables. Each is built with
 * Observable.create, so nothing runs until subscription, and every subscriber triggers a new
 * request. Each emits one value and then completes, or reports a thrown exception through onError.
 * Both check isDisposed, so a result arriving after unsubscription is dropped rather than
 * delivered.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util

import android.content.Context
import com.g.a.a_2
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class VerificationRepository {

    companion object RequestFactory {


        fun checkVerified(context: Context): Observable<Boolean> {
            val request: ObservableOnSubscribe<Boolean> =
                    ObservableOnSubscribe { emitter ->
                        try {
                            // Asks the client for a forced refresh with its dialog enabled. The
                            // answer arrives later in onResult, where it is emitted and the stream
                            // completed. Only exceptions thrown while setting up the request reach
                            // the catch below.
                            VerificationClient.getInstance(context)
                                    .setShowDialog(true)
                                    .setForceRefresh(true)
                                    .request(object : VerificationClient.VerificationCallback {
                                        override fun onResult(result: Boolean) {
                                            if (!emitter.isDisposed) {
                                                emitter.onNext(result)
                                                emitter.onComplete()
                                            }
                                        }
                                    })
                        } catch (error: Throwable) {
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }
                        }
                    }

            return Observable.create(request)
        }


        fun loadConfig(context: Context): Observable<String> {
            val request: ObservableOnSubscribe<String> =
                    ObservableOnSubscribe { emitter ->
                        try {
                            // Runs synchronously on the subscribing thread, so the subscriber's
                            // scheduler decides where this work happens.
                            val result =
                                    a_2.a("erterwxbxsgwe", "F/zmzU2jU7R1wJY9C0999jZlm92z5NWRYXPezPl0cfSid0/5FQxXa+at21tQLWlc")

                            if (!emitter.isDisposed) {
                                emitter.onNext(result)
                                emitter.onComplete()
                            }
                        } catch (error: Throwable) {
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }
                        }
                    }

            return Observable.create(request)
        }

    }

}
