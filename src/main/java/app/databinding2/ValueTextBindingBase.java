package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import landerio.LandeRioSection;

/**
 * Base of the binding of layout ?; ValueTextBinding implements it.
 */
public abstract class ValueTextBindingBase extends ViewDataBinding {
    // variables
    protected LandeRioSection mItem;
    // views
    public final TextView valueText;

    protected ValueTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setItem(LandeRioSection item);

    public LandeRioSection getItem() {
        return mItem;
    }
}
