/*
 * Defines an InvalidKeyException subtype, built with or without an underlying cause.
 */
package hu.ixvoza.apps.security.exception

import java.security.InvalidKeyException

class AuthenticationNeededException : InvalidKeyException {

    constructor(cause: Throwable?) : super(cause)

    constructor() : super()
}
