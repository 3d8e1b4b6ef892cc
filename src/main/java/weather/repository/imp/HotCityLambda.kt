/*
 * Suspends while the repository's api fetches the hot city list.
 */
package weather.repository.imp

class HotCityLambda(private val repository:WeatherRepositoryImp) {
    suspend operator fun invoke() = repository.api.hotCity()
}
