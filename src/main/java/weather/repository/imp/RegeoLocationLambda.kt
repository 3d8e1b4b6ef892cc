/*
 * Suspends while the repository's api runs regeoLocation for the location string.
 */
package weather.repository.imp

class RegeoLocationLambda(private val repository:WeatherRepositoryImp, private val location:String) {
    suspend operator fun invoke() = repository.api.regeoLocation(location)
}
