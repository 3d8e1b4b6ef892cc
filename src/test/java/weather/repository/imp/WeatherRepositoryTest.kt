/*
 * Starts the city server from stubs/CityServer.java as a separate JVM on a free loopback port
 * before any test, points one shared WeatherRepositoryImp at it, and destroys the process after
 * the last test. geoLocationById is checked as a flow collected to a list: one Success for a known
 * id, or one Error with a fixed message for an empty result, a refused request or an unreachable
 * host. cityInfo, hotCity and regeoLocation are checked through the parsed response bodies.
 */
package weather.repository.imp

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

class WeatherRepositoryTest {
    companion object {
        private lateinit var server: Process
        private lateinit var repository: WeatherRepositoryImp
        private val beijing = Location("101010100", "北京", "116.41,39.90")
        private val dataError = Resource.Error<Location>("数据异常,稍后再试", null)

        /**
         * Port 0 lets the OS pick an unused port; use closes the socket, so the port is released
         * for the child process.
         */
        private fun freePort() = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val port = freePort()
            val java = File(System.getProperty("java.home"), "bin/java").path
            // Uses the java launcher of the running JDK to run the source file directly; the
            // relative path means tests must start from the project root.
            server = ProcessBuilder(java, "stubs/CityServer.java", port.toString()).inheritIO().start()
            // Polls up to 100 times, 200 ms apart (about 20 seconds), until a TCP connect
            // succeeds; repository is assigned only then.
            repeat(100) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                    repository = WeatherRepositoryImp("http://127.0.0.1:$port/")
                    return
                }
                Thread.sleep(200)
            }
            error("CityServer did not start")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
        }
    }

    @Test
    fun geoLocationByIdEmitsTheFirstResultOrAnError() = runBlocking {
        assertEquals(listOf(Resource.Success(beijing)), repository.geoLocationById("101010100").toList())
        // No city has id 000, so the server answers an empty list, which also becomes the data
        // error.
        assertEquals(listOf(dataError), repository.geoLocationById("000").toList())
        // The server refuses a call without an id: a failed response is an error too.
        assertEquals(listOf(dataError), repository.geoLocationById("").toList())
    }

    @Test
    fun geoLocationByIdTurnsAnExceptionIntoTheNetworkError() = runBlocking {
        // A freshly freed port has no listener, so the request fails with an exception rather than
        // a response.
        val offline = WeatherRepositoryImp("http://127.0.0.1:${freePort()}/")
        // The expected message depends on the host's connectivity, because the repository picks it
        // from Network.isNetworkActive.
        val message = if (Network.isNetworkActive()) "数据异常,稍后再试" else "无网络连接,请检查网络"
        assertEquals(listOf(Resource.Error<Location>(message, null)), offline.geoLocationById("101010100").toList())
    }

    @Test
    fun cityHotCityAndRegeoReturnWhatTheServerFound() = runBlocking {
        assertEquals(listOf(Location("101210101", "杭州", "120.16,30.27")), repository.cityInfo("杭州").body()!!.results())
        assertEquals(listOf("北京", "上海", "广州", "深圳"), repository.hotCity().body()!!.results().map { it.name })
        assertEquals(listOf(beijing), repository.regeoLocation("116.30,39.80").body()!!.results())
    }
}
