/*
 * Single-method callback interface that receives a Boolean through onValueChanged.
 */
package app.deeplink

interface BooleanCallback {
    fun onValueChanged(value: Boolean)
}
