package app.network

import bp.x_2
import s9.i_2

interface ClientFactory {
    /**
     * Builds a client for baseUrl using the given gson instance and call factory.
     */
    fun create(baseUrl: String, gson: i_2, callFactory: fo.x_2): x_2
}
