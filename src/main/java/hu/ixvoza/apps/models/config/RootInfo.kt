package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * toBlock is a nullable Boolean, so null must be treated apart from false.
 */
data class RootInfo(@b_2(value = "uuid") val uuid: String?,
                    @b_2(value = "toBlock") val toBlock: Boolean?)
