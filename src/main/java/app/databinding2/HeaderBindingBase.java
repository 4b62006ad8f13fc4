/*
 * Abstract binding for item_settings_personal_information_card_item: one PairData variable shown
 * through a label text and a value text, with setPairModel and the binding logic left to the
 * subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.models.PairData;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_settings_personal_information_card_item; TextPairBinding implements it.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    // variables
    protected PairData pairModel;
    // views
    public final TextView labelText;
    public final TextView valueText;

    /**
     * The views come from the subclass's mapping, and localFieldCount is its number of observed
     * fields.
     */
    protected HeaderBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView labelText
            , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Implementations store the value into pairModel, which getPairModel returns.
     */
    public abstract void setPairModel(PairData pairModel);

    public PairData getPairModel() {
        return pairModel;
    }

    /** Inflates R.layout.item_settings_personal_information_card_item, as the mapper binds it. */
    public static HeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null uses the default binding component.
        return (HeaderBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_personal_information_card_item, root, attachToRoot, null);
    }
}
