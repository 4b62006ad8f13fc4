package hu.ixvoza.apps.myvodafone.service.accessories

/**
 * Illegal-state exception whose message is a data-class property, so two instances are equal when
 * their messages match.
 */
data class ClientServiceIllegalStateException(override val message: String) : IllegalStateException(message)
