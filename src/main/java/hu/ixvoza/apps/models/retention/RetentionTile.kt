package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.common.ActionButton
import json.JsonKey

/**
 * Three separate nullable text lines plus an optional action; any line may be null on its own.
 */
data class RetentionTile(@JsonKey("line1")
                          val line1: String?,
                          @JsonKey("line2")
                          val line2: String?,
                          @JsonKey("line3")
                          val line3: String?,
                          @JsonKey("action")
                          val action: ActionButton?
)
