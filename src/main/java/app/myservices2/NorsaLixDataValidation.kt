/*
 * List item of type 1 that carries a validation notice's texts, an optional link and button
 * visibility, all exposed as Java fields.
 */
package app.myservices2

data class NorsaLixDataValidation(
    @JvmField
    val title: String,
    @JvmField
    val message: String,
    @JvmField
    val actionTitle: String,
    @JvmField
    val link: String?,
    @JvmField
    val isButtonVisible: Boolean
) : TypedItem(1)
