/*
 * Supplies validation rules; ConfigRepository returns an empty list when none are loaded.
 */
package app.configuration

import hu.ixvoza.apps.models.config.Validation

interface ValidationProvider {
    fun getValidations(): List<Validation>
}
