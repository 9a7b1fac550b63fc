/*
 * Checks that createRetrofit takes its base URL from the server.url system property, and that
 * fetchActivity sends its token as key_token to /admindir/activity.php and returns an id tied to
 * that token.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.network

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/**
 * The app's API through createRetrofit, pointed at the stand-in server by server.url.
 */
class RetrofitProviderTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(0, null)
        System.setProperty("server.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so the address of a stopped server does not reach later tests in the same JVM.
        System.clearProperty("server.url")
    }

    private fun fetchId(token: String): String {
        val api = RetrofitProvider.createRetrofit().create(ApiService::class.java)
        // blockingFirst waits on the test thread for the first emission, so the test needs no
        // scheduler set-up.
        return api.fetchActivity(token).blockingFirst().id
    }

    @Test
    fun fetchActivityReturnsTheIdOfEachToken() {
        val first = fetchId("token-a")
        val second = fetchId("token-b")
        // The same token twice must give the same id and different tokens different ids, so the
        // reply depends on the token and not on the order of calls.
        assertNotEquals(first, second)
        assertEquals(first, fetchId("token-a"))
        assertEquals(listOf("token-a", "token-b", "token-a"),
                server.requests("/admindir/activity.php").map { it["key_token"] })
    }
}
