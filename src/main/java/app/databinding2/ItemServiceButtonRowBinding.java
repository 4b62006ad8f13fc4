/*
 * Finds the divider and the ServiceButtonRow by id in the inflated row and exposes them as fields.
 * With no variables, every rebind hook does nothing and the binding never reports pending work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import qg.ServiceButtonRow;

/**
 * Binding of R.layout.item_service_button_row: a title divider over a row of buttons. It has no
 * variables; the holder fills the row.
 */
public class ItemServiceButtonRowBinding extends ViewDataBinding {
    public final View divider;
    public final ServiceButtonRow carousel;

    public ItemServiceButtonRowBinding(View root) {
        // Passes no binding component and no observed fields. The constructor neither tags the
        // root nor requests a rebind.
        super(null, root, 0);
        // findViewById searches the root and its descendants, and an id missing from the layout
        // leaves the field null.
        this.divider = root.findViewById(R.id.service_button_row__divider);
        this.carousel = root.findViewById(R.id.service_button_row__buttons);
    }

    public static ItemServiceButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the plain LayoutInflater and wraps the resulting view directly, so no
        // data-binding mapper is involved.
        return new ItemServiceButtonRowBinding(inflater.inflate(R.layout.item_service_button_row, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so there is never work for executePendingBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
