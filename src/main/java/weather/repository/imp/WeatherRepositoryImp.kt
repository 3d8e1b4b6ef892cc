/*
 * Builds one Retrofit client for the base URL with Gson parsing, and hands each call to a lambda
 * object that receives the repository and that call's argument.
 */
package weather.repository.imp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Weather data from the city and geocoding server at [baseUrl]; each call runs one lambda.
 */
class WeatherRepositoryImp(baseUrl: String) {
    val api: WeatherApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeatherApi::class.java)

    suspend fun cityInfo(name: String) = CityInfoLambda(this, name)()

    suspend fun hotCity() = HotCityLambda(this)()

    suspend fun regeoLocation(location: String) = RegeoLocationLambda(this, location)()

    /**
     * A cold flow: nothing runs until it is collected. The lambda then emits through the
     * collector, and any exception it throws goes, together with that collector, to the error
     * lambda, which can emit in its place.
     */
    fun geoLocationById(id: String): Flow<Resource<Location>> =
        flow { GeoLocationByIdLambda(this, this@WeatherRepositoryImp, id)() }
            .catch { LocationBlockErrorLambda(this, it)() }
}
