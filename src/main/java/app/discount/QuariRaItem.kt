/*
 * Base of the discount list entries, whose type number identifies each subclass.
 */
package app.discount

open class QuariRaItem(val type: Int)
