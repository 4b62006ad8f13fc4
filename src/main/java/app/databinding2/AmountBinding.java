/*
 * Abstract binding for a layout with one amount TextView and one bindable PositionViewHolder item.
 * The concrete subclass implements setItem, and inflate creates the binding from its layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holders.PositionViewHolder;

public abstract class AmountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView amountText;
    protected PositionViewHolder item;

    public AmountBinding(Object obj, View view, int i10, TextView textView) {
        super(obj, view, i10);
        this.amountText = textView;
    }

    public PositionViewHolder getItem() {
        return item;
    }

    public abstract void setItem(PositionViewHolder positionViewHolder);

    /** Inflates R.layout.item_bill_previous_header, as the mapper binds it. */
    public static AmountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast, so inflating works only when the data-binding mapper returns an
        // AmountBinding subclass for this layout.
        return (AmountBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bill_previous_header, root, attachToRoot, null);
    }
}
