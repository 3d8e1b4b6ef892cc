/*
 * Prints messages to standard output and checks whether any live network interface exists.
 */
package weather.repository.imp

import java.net.NetworkInterface

object Logs {
    fun out(message: String) = println(message)
}

object Network {
    /** True when a network interface other than loopback is up. */
    fun isNetworkActive() = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
}
