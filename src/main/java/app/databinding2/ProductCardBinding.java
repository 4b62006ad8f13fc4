/*
 * Binds an active extra service item to a row: its name and status fill two text views, its status
 * colour tints the status text, its icon source loads into an image, and its id becomes the root
 * layout's content description. setItem sets bit 0x1 and invalidateAll bit 0x2 of dirtyFlags;
 * executeBindings takes and clears the mask under this object's lock and writes all views when
 * either bit is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCardBinding extends app.databinding2.ImageTextBinding5 {
  public long dirtyFlags = -1;
 /**
  * Declared here and filled from binding slot 0, unlike the other three views, which the
  * superclass receives.
  */
 @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: 0 root layout, 1 icon, 2 title, 3 subtitle.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
        }

        private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
         , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3] );
    this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
    view.setTag(hu.ixvoza.apps.myvodafone.R.id.dataBinding, this);
    invalidateAll();
        }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statusString = null;
        java.lang.String idStatusTitle = null;
        // Stays null when the item is null, and the colour adapter then receives null.
        java.lang.Integer statusColor = null;
        java.lang.String iconModel = null;
        java.lang.String titleString = null;
        app.myservices2.ActiveExtraServiceItem _item = item;

        // With a null item all five values stay null and are still written to the views below.
        if ((dirtyFlags & 0x3l) != 0) {

                            if (_item != null) {
                        // read _item.id
                        idStatusTitle = _item.id;
                        // read _item.status
                        statusString = _item.status;
                        // read _item.iconSource
                        iconModel = _item.iconSource;
                        // read _item.statusColorRes
                        statusColor = _item.statusColorRes;
                        // read _item.name
                        titleString = _item.name;
                    }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(idStatusTitle);
            }
            // The icon goes through the project's image binding adapter with the source string and
            // Boolean.TRUE; the remaining arguments are null.
            hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.icon, iconModel, null, java.lang.Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, statusString);
            viewadapters.ViewBindingAdapter.setTextColor(this.subtitleText, statusColor);
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                // A full invalidation reaches the views through the same 0x3 test as an item
                // change, since this binding has no separate listener block.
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
        public void setItem(@Nullable app.myservices2.ActiveExtraServiceItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
