package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.common.ActionButton
import json.JsonKey

/**
 * Groups benefits under one title; benefits and action may each be null independently.
 */
data class BenefitTile(@JsonKey("title")
                        val title: String?,
                        @JsonKey("benefits")
                        val benefits: List<Benefit>?,
                        @JsonKey("action")
                        val action: ActionButton?
)
