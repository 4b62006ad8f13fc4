/*
 * Abstract binding that exposes a LinearLayout container and a divider view, bound to one
 * AdditionalActions item whose setter the concrete subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.myservices2.AdditionalActions;

public abstract class LinearVisibilityBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    protected AdditionalActions item;

    public LinearVisibilityBinding(Object obj, View view, int i10, LinearLayout linearLayout, View view2) {
        super(obj, view, i10);
        this.container = linearLayout;
        this.divider = view2;
    }

    public AdditionalActions getItem() {
        return item;
    }

    public abstract void setItem(AdditionalActions additionalActions);
}
