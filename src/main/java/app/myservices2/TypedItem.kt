/*
 * Base for section items; type holds the constant that each subclass passes.
 */
package app.myservices2

open class TypedItem(val type: Int)
