/*
 * Binds an ItemViewHolder to a card with a caption and turns taps on the card into a call of the
 * holder's click function with its category id. setModel and invalidateAll set dirty bits and
 * request a rebind. When bit 0 or 1 is set, executeBindings copies the caption text into the
 * caption view and the category id into the card's content description. It attaches the shared
 * click listener only on invalidation. The listener is a BindingClickListener created with id 1
 * and pointed at this object, and handleClick reads whatever model is current at tap time.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import extraservices.ExtraServicesCategory;
import kotlin.jvm.functions.Function1;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import viewholders.ItemViewHolder;

public class ClickableCardBinding extends CardItemBinding implements BindingClickListener.ClickHandler {

    /**
     * Bit 0 means the model was set and bit 1 means a full invalidation, which also re-attaches
     * the click listener.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the views are tagged but before invalidateAll, so the first binding pass
        // finds it non-null when attaching it to the card.
        clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelModelCategoryId = null;
        ItemViewHolder model = this.model;
        String modelText = null;
        long modelDirtyFlags = dirtyFlags & 0x3L;

        if (modelDirtyFlags != 0) {
            ExtraServicesCategory modelModel = null;
            if (model != null) {
                // read model.model
                modelModel = model.model;
                // read model.text
                modelText = model.text;
            }
            // A model without a category leaves the id null, which clears the card's content
            // description below.
            if (modelModel != null) {
                // read model.model.categoryId
                modelModelCategoryId = modelModel.categoryId;
            }
        }
        if (modelDirtyFlags != 0) {
            // setContentDescription exists only from platform level 4, so older builds skip it.
            if (getBuildSdkInt() >= 4) {
                this.card.setContentDescription(modelModelCategoryId);
            }
            TextViewBindingAdapter.setText(this.caption, modelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setModel(ItemViewHolder model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int button, View view) {
        // The field is read at tap time, so a model set after the last binding pass is the one
        // used.
        final ItemViewHolder clickHandler = model;
        // can only invoke if bound to a variable
        if (clickHandler != null) {
            Function1<String, Unit> listener = clickHandler.clickListener;
            ExtraServicesCategory category = clickHandler.model;
            listener.invoke(category == null ? null : category.categoryId);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
