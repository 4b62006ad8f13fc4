/*
 * Adds nothing to InfoItemBinding. The constructor hands the component and root view to the
 * superclass, which does all the binding work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_my_services_ott_details_subscription; the bindings of that layout are those of InfoItemBinding (name, MSISDN, badge). */
public class LandeRioSubscriptionBinding extends InfoItemBinding {

    public LandeRioSubscriptionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
