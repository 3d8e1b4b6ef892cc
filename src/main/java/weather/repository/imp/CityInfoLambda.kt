/*
 * Suspends while the repository's api looks up information for cityName.
 */
package weather.repository.imp

class CityInfoLambda(private val repository:WeatherRepositoryImp, private val cityName:String) {
    suspend operator fun invoke() = repository.api.cityInfo(cityName)
}
