package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Only the lowercase annotated strings map to these constants; others will not match.
 */
enum class ServiceType {
    @b_2("bundled")
    BUNDLED,

    @b_2("standalone")
    STANDALONE
}
