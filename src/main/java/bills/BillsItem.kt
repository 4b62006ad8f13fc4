/*
 * Base of the bill list entries; subclasses pass up their integer viewType.
 */
package bills

open class BillsItem(val viewType: Int)
