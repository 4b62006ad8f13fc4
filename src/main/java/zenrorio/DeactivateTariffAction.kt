/*
 * Sends a deactivation request for a service id and routes both outcomes back into the view model.
 */
package zenrorio

import disposables.addTo
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel

/**
 * Deactivates the tariff option of the given service id; the response goes to the view model's
 * response stream (ZenroRioStateMapper 1), an error too (ZenroRioStateMapper 0).
 */
class DeactivateTariffAction(private val viewModel: ZenroRioOperationResultViewModel) : (String) -> Unit {
    override fun invoke(serviceId: String) {
        // Each invocation subscribes again, so calling it twice sends two requests, each carrying
        // the view model's current nonce.
        viewModel.zenroRioOperationService.repository.deactivateTariff(viewModel.nonce, serviceId)
            .subscribe(ZenroRioStateMapper(viewModel, 1), ZenroRioStateMapper(viewModel, 0))
            .addTo(viewModel)
    }
}
