/*
 * Binds a contact action item to a card. The contact's name and phone fill the title and subtitle,
 * its id becomes the card's content description, and taps on the content area and on the close
 * button go to the item's primary and secondary callbacks. Dirty state is a bitmask guarded by
 * this object's monitor: setItem sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears it before touching views. Both click listeners are built once in the
 * constructor and forward to handleClick with a source id that picks the callback.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionCardBinding2 extends app.databinding2.MaterialCardBinding2 implements app.listeners.BindingClickListener.ClickHandler {
  
 /**
  * Starts as -1 so every bit counts as dirty; the constructor's invalidateAll narrows it to 0x2
  * before any bind runs.
  */
 public long dirtyFlags = -1;
 @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
 @Nullable
    public final android.view.View.OnClickListener primaryClickListener;

        public ActionCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
        }

        private ActionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
             , (com.google.android.material.card.MaterialCardView) bindings[0], (android.widget.ImageButton) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] );
    this.card.setTag(null);
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentContainer.setTag(null);
    view.setTag(hu.ixvoza.apps.myvodafone.R.id.dataBinding, this);
        // Source ids 1 and 2 are how handleClick tells the two listeners apart; executeBindings
        // gives id 2 to the close button and id 1 to the content container.
        this.secondaryClickListener = new app.listeners.BindingClickListener(this, 2);
        this.primaryClickListener = new app.listeners.BindingClickListener(this, 1);
    invalidateAll();
        }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.primaryClicks
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> itemPrimaryClicks = null;
        // item
        contacts.ContactActionItem item1 = item;
        // item.secondaryClicks
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> itemSecondaryClicks = null;


        switch(sourceId) {
            case 1: {
                // A tap before any item is set, or after setting null, does nothing.
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {


                    itemPrimaryClicks = item1.primaryClicks;

                    // The callback receives the contact's hashCode boxed as an Integer, or null
                    // when the item has no contact.
                    itemPrimaryClicks.invoke(((item1.contact) != null) ? java.lang.Integer.valueOf(item1.contact.hashCode()) : null);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {


                    itemSecondaryClicks = item1.secondaryClicks;

                    itemSecondaryClicks.invoke(((item1.contact) != null) ? java.lang.Integer.valueOf(item1.contact.hashCode()) : null);
                }
                break;
            }
        }
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setItem that lands while the views below are
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemContact2Phone = null;
        java.lang.String itemContact2Name = null;
        java.lang.String itemContact2Id = null;
        topup.TopUpContact2 itemContact = null;
        contacts.ContactActionItem _item = item;

        // 0x3 covers both an item change and a full invalidation; after construction followed by
        // one setItem the mask is 0x3, so text and description are written.
        if ((dirtyFlags & 0x3l) != 0) {

                            if (_item != null) {
                            // read _item.contact
                            itemContact = _item.contact;
                    }


                    if (itemContact != null) {
                        // read _item.contact.phoneNumber
                        itemContact2Phone = itemContact.getPhoneNumber();
                        // read _item.contact.name
                        itemContact2Name = itemContact.getName();
                        // read _item.contact.id
                        itemContact2Id = itemContact.getId();
                    }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // setContentDescription is called only on SDK level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.card.setContentDescription(itemContact2Id);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemContact2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemContact2Phone);
        }
        // Listeners are attached only on a full invalidation: a later setItem leaves the mask at
        // 0x1, which skips this block, and the listener objects never change.
        if ((dirtyFlags & 0x2l) != 0) {

            this.closeButton.setOnClickListener(secondaryClickListener);
            this.contentContainer.setOnClickListener(primaryClickListener);
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending item bit, yet 0x2 still passes the 0x3 test in
                // executeBindings, so the item's text is rebound too.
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
        public void setItem(@Nullable contacts.ContactActionItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
