/*
 * Open base class, and each subclass here fixes its Int type at a constant from 1 to 5.
 */
package app.myservices.items

open class MyServicesItem(val type: Int)
