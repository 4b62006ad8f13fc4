/*
 * Typed base binding for a show-more dashboard row. It keeps the row container and its label as
 * fields and declares a bindable view holder model whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;

public abstract class LinkRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @Bindable
    protected ShowMoreRowViewHolder viewModel;

    public LinkRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public ShowMoreRowViewHolder getViewModel() {
        // Null until a subclass assigns the field.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShowMoreRowViewHolder viewModel);

}
