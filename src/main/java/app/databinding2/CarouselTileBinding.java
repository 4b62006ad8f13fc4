/*
 * Gives include_carousel_tile its own binding type while reusing PromoTileBinding unchanged; the
 * constructor only forwards the component and root view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for include_carousel_tile; the bindings of that layout are those of PromoTileBinding. */
public class CarouselTileBinding extends PromoTileBinding {

    public CarouselTileBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
