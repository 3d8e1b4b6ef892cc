/*
 * Turns a failure from a location flow into an Error emitted to the collector, after printing and
 * logging the cause.
 */
package weather.repository.imp

import kotlinx.coroutines.flow.FlowCollector

class LocationBlockErrorLambda(private val collector:FlowCollector<Resource<Location>>, private val cause:Throwable) {
    suspend operator fun invoke() {
        cause.printStackTrace()
        Logs.out("commonBlock" + cause.message)
        // The error message depends on whether the network is active.
        if (Network.isNetworkActive()) {
            collector.emit(Resource.Error("数据异常,稍后再试", null))
        } else {
            collector.emit(Resource.Error("无网络连接,请检查网络", null))
        }
    }
}
