/*
 * Abstract binding with a linear container and a label text view. It holds a ShowMoreRowViewHolder
 * model that subclasses push into the views through setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;

public abstract class LinearItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;

    /**
     * Null until setModel stores a model.
     */
    public ShowMoreRowViewHolder mModel;

    public LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public ShowMoreRowViewHolder getModel() {
        return mModel;
    }

    public abstract void setModel(ShowMoreRowViewHolder model);
}
