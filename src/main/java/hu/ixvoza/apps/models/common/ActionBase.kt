package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Base for linked actions; both fields may be null when the payload omits them.
 */
open class ActionBase (
    @b_2("title") val title: String?,
    @b_2("link") val link: String?
)
