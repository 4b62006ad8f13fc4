package hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm

import navigation.DeepLinks
import tariff.ProductDetailsRepository.ProductAction

/**
 * Builds the result deep link of a tariff operation from the given config path.
 */
class ResultLinkResolver(val model:ZenroRioOperationConfirmViewModel,
	val operation:ProductAction
):(String) -> String {

	/**
	 * The tariff id is read at call time, so it reflects the most recent setArguments.
	 */
	override operator fun invoke(deepLinkConfigPath:String): String = DeepLinks.buildDeepLinkDefaults(deepLinkConfigPath, mapOf(Pair("(id)", model.tariffId ?: ""),Pair("(tariffoperation)", this.operation.value)))

}
