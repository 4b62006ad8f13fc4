/*
 * Typed base binding for the offers item layout. It keeps the root constraint layout and the title
 * and subtitle texts as fields, and declares a bindable view model of the item view holder type
 * whose setter is left to a concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewholders2.ExtraServicesItemViewHolder;
import hu.ixvoza.apps.myvodafone.R;

public abstract class ImageCardBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ExtraServicesItemViewHolder viewModel;

    public ImageCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout root, TextView titleText, TextView subtitleText) {
        // ViewDataBinding receives the component, root and local field count before the three view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ExtraServicesItemViewHolder getViewModel() {
        // Returns the protected field directly; it is null until a subclass assigns it.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ExtraServicesItemViewHolder viewModel);


    /**
     * Inflates R.layout.item_offers_item. With attachToRoot false, root only supplies layout params.
     */
    public static ImageCardBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding for item_offers_item; attachToRoot true also
        // adds the inflated view to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_offers_item, root, attachToRoot);
    }
}
