/*
 * Abstract binding that exposes a card view and a caption text view and holds one ItemViewHolder
 * model, which a subclass pushes into the views by implementing setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import viewholders.ItemViewHolder;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardView card;
    public final TextView caption;

    public ItemViewHolder model;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only stores the two views. No model is set here, so getModel returns null until setModel
     * runs.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.caption = caption;
    }

    public ItemViewHolder getModel() {
        return model;
    }

    public abstract void setModel(ItemViewHolder model);
}
