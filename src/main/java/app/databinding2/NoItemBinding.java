/*
 * Abstract binding for the empty-item layout with an icon and a text view. It has no bound
 * variables, so no model setter exists, and inflate creates it from its layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public abstract class NoItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;

    public NoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public static NoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates item_no_item with a null binding component and casts the result. The cast
        // throws if that layout is bound to another binding class.
        return (NoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_item, root,
                attachToRoot, null);
    }
}
