/*
 * Looks up a location by geoId through the repository's api and reports the outcome to the flow
 * collector as a Resource.
 */
package weather.repository.imp

import kotlinx.coroutines.flow.FlowCollector

class GeoLocationByIdLambda(
    private val collector:FlowCollector<Resource<Location>>,
    private val repository:WeatherRepositoryImp,
    private val geoId:String) {

    suspend operator fun invoke() {
        val response = repository.api.geoLocationById(geoId)
        // A failed response or a missing body emits an Error.
        if (response.isSuccessful() && response.hasBody()) {
            val body = response.body()
            // If body() returns null here, nothing is emitted at all.
            body?.let {
                when {
                    // Success needs infoCode "10000" and a non-empty results list; only the first
                    // result is emitted and any others are dropped.
                    it.infoCode() == "10000" && !it.results().isEmpty() -> {
                        val result = it.results().get(0)
                        collector.emit(Resource.Success(result))
                    }
                    else -> {
                        collector.emit(Resource.Error("数据异常,稍后再试", null))
                    }

                }
            }

        } else {
            collector.emit(Resource.Error("数据异常,稍后再试", null))
        }
    }
}
