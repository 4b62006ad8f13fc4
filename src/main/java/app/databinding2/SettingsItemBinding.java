/*
 * Binds a settings entry to a row: the selected item's title fills the text view, its id becomes
 * the container's content description, and a tap on the container hands the selected item to the
 * holder's click callback. dirtyFlags is a bitmask guarded by this object's lock; setItem sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears it. The single click
 * listener is built in the constructor and attached only when bit 0x2 is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsItemBinding extends app.databinding2.CardBinding3 implements app.listeners.BindingClickListener.ClickHandler {
  
 public long dirtyFlags = -1;
 @Nullable
    public final android.view.View.OnClickListener clickListener;

        @NonNull

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                    // The arrow and bottom divider have ids but no expressions, so they are placed
                    // into slots 2 and 3 by id.
                    sViewsWithIds = new android.util.SparseIntArray();

            sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.settings_item__arrow
                                                                    , 2);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.settings_item__bottom_divider
                                                                    , 3);

            }

        public SettingsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: 0 container, 1 title, 2 arrow, 3 divider.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
        }

        private SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
         , (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1] );
    this.container.setTag(null);
        this.titleText.setTag(null);
    view.setTag(hu.ixvoza.apps.myvodafone.R.id.dataBinding, this);
        // Source id 1 is passed back to handleClick, which does not read it since there is only
        // this one listener.
        this.clickListener = new app.listeners.BindingClickListener(this, 1);
    invalidateAll();
        }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // item
        app.offer.ui.OfferDetailsViewHolder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap with no item bound does nothing; otherwise the callback receives selectedItem,
        // which may itself be null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.clickListener.invoke(item.selectedItem);
        }
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemSelectedItemTitle = null;
        app.offer.ui.OfferDetailsViewHolder item = this.item;
        java.lang.String ItemSelectedItemId = null;
        settings.model.SettingsItem ItemSelectedItem = null;

        if ((dirtyFlags & 0x3l) != 0) {

                    if (item != null) {
                        // read item.selectedItem
                        ItemSelectedItem = item.selectedItem;
                    }

                            // A holder with a null selectedItem leaves title and id null, and both
                            // are still written to the views below.
                            if (ItemSelectedItem != null) {
                            // read item.selectedItem.title
                            ItemSelectedItemTitle = ItemSelectedItem.title;
                            // read item.selectedItem.id
                            ItemSelectedItemId = ItemSelectedItem.id;
                    }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(ItemSelectedItemId);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemSelectedItemTitle);
        }
        // Skipped on a setItem-only pass with mask 0x1, since the listener object never changes;
        // invalidateAll's 0x2 attaches it.
        if ((dirtyFlags & 0x2l) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void setItem(@Nullable app.offer.ui.OfferDetailsViewHolder Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
