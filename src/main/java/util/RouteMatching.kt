package util

/** A placeholder segment of a route, such as "(id)" or "(state)": it stands for one path segment. */
private val PLACEHOLDER = Regex("\\(\\w+\\)")

/**
 * Whether this link matches the route, a regular expression of the deep-link configuration whose
 * placeholder segments match any one path segment.
 */
fun String.matchesRoute(route: String): Boolean =
    Regex(route.replace(PLACEHOLDER, "[^/?]+")).matches(this)
