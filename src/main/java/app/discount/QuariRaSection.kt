/*
 * Section header entry with type number 0, carrying an integer label.
 */
package app.discount

data class QuariRaSection(val label: Int) :
    QuariRaItem(0)
