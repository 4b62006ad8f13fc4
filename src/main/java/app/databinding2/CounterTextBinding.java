/*
 * Binds a header item's title, held as an Integer, to a single text view as a string resource id.
 * setItem stores the item and sets bit 0x1 of dirtyFlags, invalidateAll sets bit 0x2, and
 * executeBindings snapshots and clears the mask under this object's lock before writing the text.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CounterTextBinding extends app.databinding2.TitleBinding4 {
  public long dirtyFlags = -1;

        public CounterTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Two binding slots: index 0 is the root layout and index 1 the title text.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
        }

        private CounterTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
         , (android.widget.TextView) bindings[1] );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        java.lang.Integer itemTitle = null;
        int titleInt = 0;
        app.myservices.items.MyServicesOTTHeader _item = item;

        if ((dirtyFlags & 0x3l) != 0) {

                            if (_item != null) {
                        // read _item.title
                        itemTitle = _item.getTitle();
                    }


                        // safeUnbox turns a null title, or a null item, into 0; otherwise the
                        // plain value is used, so a title of 42 gives titleInt 42, which goes to
                        // the resource-id overload of setText.
                        titleInt = androidx.databinding.ViewDataBinding.safeUnbox(itemTitle);
        }
        if ((dirtyFlags & 0x3l) != 0) {

            this.titleText.setText(titleInt);
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 rather than OR-ing, which still passes the 0x3 test
                // so the title is rewritten.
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
        public void setItem(@Nullable app.myservices.items.MyServicesOTTHeader Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
