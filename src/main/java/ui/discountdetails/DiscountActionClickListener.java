/*
 * Passes a click on a discount action to the view holder's click listener. It hands over the
 * action together with the details and services captured at construction, and ignores the clicked
 * View.
 */
package ui.discountdetails;

import android.view.View;
import app.discount.QuariRaAction;
import app.discount.QuariRaDetailsAndServices;

public final class DiscountActionClickListener implements View.OnClickListener {
    public final QuariRaViewHolder owner;
    public final QuariRaAction action;
    public final QuariRaDetailsAndServices discountDetails;

    public DiscountActionClickListener(QuariRaViewHolder owner, QuariRaAction quariRaAction, QuariRaDetailsAndServices quariRaDetailsAndServices) {
        this.owner = owner;
        this.action = quariRaAction;
        this.discountDetails = quariRaDetailsAndServices;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched from the holder on each click, not when this object is
        // constructed.
        this.owner.getClickListener().invoke(this.action, this.discountDetails.details, this.discountDetails.services);
    }
}
