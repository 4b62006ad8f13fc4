/*
 * Defines a checked Exception subtype, with an optional wrapped cause.
 */
package hu.ixvoza.apps.security.exception

class UndecryptableDataException : Exception {

    constructor(cause: Throwable?) : super(cause)

    constructor() : super()
}
