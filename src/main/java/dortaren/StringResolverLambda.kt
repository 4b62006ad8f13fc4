/*
 * Turns the view model's localization helper into a function from a key to its localized value.
 */
package dortaren

import hu.ixvoza.apps.myvodafone.ui.dortaren.DortaRenViewModel

class StringResolverLambda(
    private val model: DortaRenViewModel
) : (String) -> Any? {
    override fun invoke(key: String): Any? = model.localizationHelper.localize(key)
}
