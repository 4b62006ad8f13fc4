/*
 * Gives item_eio_top_action_item its own binding type while reusing ImageItemBinding unchanged;
 * the constructor only forwards the component and view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name DataBinderMapperImpl creates for item_eio_top_action_item; the bindings of that layout are those of ImageItemBinding. */
public class EioTopActionItemBinding extends ImageItemBinding {

    public EioTopActionItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
