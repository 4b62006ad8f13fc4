/*
 * Declares the binding for a bill info box with a label text and its value text, using the bill
 * info view holder as its view model. Subclasses implement setViewModel, and inflate builds an
 * instance from the box layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holders.BillInfoViewHolder;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView firstLabel;

    public final TextView firstLabelValue;

    public BillInfoViewHolder mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label,
                           TextView labelValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = label;
        this.firstLabelValue = labelValue;
    }

    public BillInfoViewHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BillInfoViewHolder viewModel);

    /** Inflates R.layout.item_bill_info_box, as the mapper binds it. */
    public static TwoLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component makes the library fall back to its default one,
        // and the cast fails if the layout is bound to another class.
        return (TwoLabelBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bill_info_box, root, attachToRoot, null);
    }
}
