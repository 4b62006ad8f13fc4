/*
 * Declares the view fields and model slot for a concrete binding: a card and three text views kept
 * as fields, plus a BillDatesItem that a subclass pushes into them through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import items.BillDatesItem;

/**
 * Abstract binding for a card with three text rows, bound to a BillDatesItem.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final CardView card;

    /**
     * Null until setViewModel stores a value.
     */
    public BillDatesItem viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the card and the three text views as passed. All the text parameters share a type, so
     * argument order alone decides which row each field refers to.
     */
    public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView divider1, TextView firstText, TextView divider2, TextView secondText,
            TextView divider3, TextView thirdText, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.card = card;
    }

    public BillDatesItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BillDatesItem viewModel);
}
