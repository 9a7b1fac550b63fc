/*
 * Runs both VerificationRepository calls under Robolectric and uses RxJava's test observer to
 * check that each emits exactly the expected value and then completes.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each call emits its one result, then completes.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationRepositoryTest {

    @Test
    fun checkVerifiedAndLoadConfigEmitOneResult() {
        val context = RuntimeEnvironment.getApplication()
        // In a fresh Robolectric application, the check reports false.
        VerificationRepository.checkVerified(context).test()
                .assertValues(false).assertComplete()
        // The hidden-string stand-in hands the text back undecoded.
        VerificationRepository.loadConfig(context).test()
                .assertValues("F/zmzU2jU7R1wJY9C0999jZlm92z5NWRYXPezPl0cfSid0/5FQxXa+at21tQLWlc")
                .assertComplete()
    }
}
