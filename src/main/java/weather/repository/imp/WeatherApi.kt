/*
 * Retrofit turns each suspend call into a GET with the given query parameter; hasBody is false
 * whenever body() is null, as it is for a failed response.
 */
package weather.repository.imp

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The city and geocoding server's calls. */
interface WeatherApi {
    @GET("geo/name")
    suspend fun cityInfo(@Query("name") name: String): Response<LocationResult>

    @GET("geo/hot")
    suspend fun hotCity(): Response<LocationResult>

    @GET("geo/regeo")
    suspend fun regeoLocation(@Query("location") location: String): Response<LocationResult>

    @GET("geo/id")
    suspend fun geoLocationById(@Query("id") id: String): Response<LocationResult>
}

fun Response<*>.hasBody() = body() != null
