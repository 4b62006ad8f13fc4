/*
 * Receives a throwable raised elsewhere so an implementation can react to it.
 */
package app.session

interface ErrorListener {
    fun onError(e: Throwable)
}
