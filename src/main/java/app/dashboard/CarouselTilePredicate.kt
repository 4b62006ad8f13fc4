package app.dashboard

import hu.ixvoza.apps.models.dashboard.DashboardBaseTile
import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to DashboardViewModel.isCombinedTile bound to a receiver; the arity 1 and the
 * JVM signature must match that method.
 */
class CarouselTilePredicate(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        DashboardViewModel::class.java,
        "isCombinedTile",
        "isCombinedTile(Lhu/ixvoza/apps/models/dashboard/DashboardBaseTile;)Z",
        0
    ), (DashboardBaseTile) -> Any? {
    /**
     * The receiver must be a DashboardViewModel, or the cast throws ClassCastException.
     */
    override fun invoke(p0: DashboardBaseTile): Boolean =
        (receiver as DashboardViewModel).isCombinedTile(p0)
}
