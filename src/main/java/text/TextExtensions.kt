package text

/** Puts [value] in the place of the "{value}" placeholder of a configured text. */
fun String.withValue(value: String): String = replace("{value}", value)
