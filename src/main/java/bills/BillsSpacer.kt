/*
 * Spacer entry with no data; its view type defaults to 5 but can be overridden.
 */
package bills

class BillsSpacer(viewType: Int = 5) : BillsItem(viewType)
