/*
 * Response shapes for the location calls, plus a two-case result that carries either data or an
 * error message with optional data.
 */
package weather.repository.imp

/** A place as the server sends it; [location] is "lng,lat". */
data class Location(val id: String, val name: String, val location: String)

/** The server's answer: its info code ("10000" when the query went through) and the places found. */
class LocationResult(private val infocode: String?, private val results: List<Location>?) {
    fun infoCode() = infocode

    /**
     * A missing list reads as empty.
     */
    fun results() = results ?: emptyList()
}

sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()

    data class Error<T>(val message: String, val data: T?) : Resource<T>()
}
