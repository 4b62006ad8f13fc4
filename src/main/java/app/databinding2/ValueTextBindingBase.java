/*
 * Base binding with one TextView and a LandeRioSection item: the constructor stores the mapped
 * view, and setItem is left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import landerio.LandeRioSection;

/**
 * Abstract base of a single value text bound to an LandeRioSection item.
 */
public abstract class ValueTextBindingBase extends ViewDataBinding {

    public final TextView valueText;

    /**
     * Public and mutable; writing the field directly schedules no rebind.
     */
    public LandeRioSection mItem;

    public ValueTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public LandeRioSection getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable LandeRioSection item);
}
