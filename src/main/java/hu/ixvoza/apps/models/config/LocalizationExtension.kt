package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Both maps are non-null, so a missing "formal" or "informal" key is not modelled as null here.
 */
class LocalizationExtension(@b_2(value = "formal") val formal: Map<String, String>,
                            @b_2(value = "informal") val informal: Map<String, String>)
