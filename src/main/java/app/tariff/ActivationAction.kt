package app.tariff

/** The activation button of the tariff details: its label and the link it opens. */
data class ActivationAction(@JvmField val label: String, @JvmField val link: String)
