package hu.ixvoza.apps.models.retention

import json.JsonKey

/**
 * Every field is nullable, so callers must handle any value being absent, rank included.
 */
data class Benefit(@JsonKey("id")
                   val id: String?,
                   @JsonKey("rank")
                   val rank: Int?,
                   @JsonKey("title")
                   val title: String?,
                   @JsonKey("description")
                   val description: String?
)
