/*
 * Base of the payment settings rows; each subclass passes a fixed type code.
 */
package settings.payment

open class NormeTorItem(val type: Int)
