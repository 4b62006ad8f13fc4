/*
 * Subclasses store a QuariRaSection through setViewModel, and getViewModel returns it. The one
 * text view is fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.discount.QuariRaSection;

/**
 * Abstract binding that shows a QuariRaSection in a single text view.
 */
public abstract class SingleTextItemBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until setViewModel stores a value.
     */
    public QuariRaSection mViewModel;

    public final TextView text;

    static {
        NONE = 0;
    }

    public SingleTextItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public QuariRaSection getViewModel() {
        return mViewModel;
    }

    /**
     * Null is accepted, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable QuariRaSection viewModel);

}
