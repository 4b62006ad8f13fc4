/*
 * One stateless object serves two RxJava 2 roles in one chain.
 */
package freeamountscreen

import hu.ixvoza.apps.myvodafone.ui.topupfreeamount.TopUpFreeAmountViewModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Carries a continue press of the free-amount screen through the configuration wait: as a mapper
 * it passes the press on, as a consumer it submits the entered amount once a configuration (and
 * so the amount limits) is present.
 */
class SubmitHandler(private val viewModel: TopUpFreeAmountViewModel) : Function<Unit, Unit>, Consumer<Any> {
    /**
     * Identity: the Unit press passes through unchanged.
     */
    override fun apply(press: Unit): Unit = press

    override fun accept(press: Any) {
        // The argument is ignored, and every delivery submits once more.
        viewModel.onSubmit()
    }
}
