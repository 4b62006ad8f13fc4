/*
 * Binds a subscriptions list row: an image loaded from a source string, a name shown or hidden by
 * a flag, a resource text, and a check box that reflects selection, all read from the item inside
 * a subscription model. Setters and invalidateAll only set bits in mDirtyFlags. executeBindings
 * reads and clears those bits and updates the views, attaching the row's click listener only on a
 * full invalidation. A click reaches handleClick through mCallback1 and is forwarded to the
 * model's handler with the item id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.ViewBindings;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import subscriptionlist.SubscriptionModel;
import app.subscriptions2.SubscriptionsItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class SubscriptionItemBinding extends SubscriptionItemBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom separator is found by id rather than by tag and lands in slot 5.
        sViewsWithIds.put(R.id.subscriptions_item__separator_bottom, 5);
    }
    public final ConstraintLayout container;
    public final View.OnClickListener mCallback1;

    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views found by mapBindings
    private SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed to the base constructor in order, cast to the image, two text,
        // check box and separator types it expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (CheckBox) bindings[4], (View) bindings[5]);
        // Slot 0 is the root layout. It is kept as container because it carries the content
        // description and the click listener.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.resource.setTag(null);
        this.selectedBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created with this object as handler and source id 1; handleClick ignores the id.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass that includes the click listener; it replaces existing
                // bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubscription(SubscriptionModel Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // 0x1 marks only a model change, and the views are updated on the next pass that
            // requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setSubscription made during the pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        SubscriptionModel subscription = mSubscription;
        boolean nameVisible = false;
        String itemId = null;
        boolean selected = false;
        boolean roundedImage = false;
        String imageUrl = null;
        String itemDescription = null;
        String itemName = null;

        // Without a subscription or item, the texts and image source stay null, the name is marked
        // not visible, and the box is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            SubscriptionsItem item = subscription != null ? subscription.item : null;
            if (item != null) {
                itemName = item.getName();
                itemDescription = item.getResource();
                selected = item.isSelected();
                imageUrl = item.getImageSource();
                itemId = item.getId();
                roundedImage = item.isImageCircle();
                nameVisible = item.isNameVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only on API level 4 and up, and the item id is used
            // as the description.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(itemId);
            }
            // The image source and the round-shape flag are passed along with three further
            // arguments left null.
            BindingAdapterKt.src(this.image, imageUrl, roundedImage, null, null, null);
            TextViewBindingAdapter.setText(this.name, itemName);
            ViewBindings.setVisible(this.name, nameVisible);
            TextViewBindingAdapter.setText(this.resource, itemDescription);
            CompoundButtonBindingAdapter.setChecked(this.selectedBox, selected);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, and setSubscription adds 0x1 to make
            // 0x3, so the first pass binds everything and sets the listener. A later
            // setSubscription alone gives 0x1 and skips this step.
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        SubscriptionModel subscription = mSubscription;
        // The click is dropped unless the subscription, its item and the item id are all present.
        if (subscription != null) {
            SubscriptionsItem item = subscription.item;
            if (item != null) {
                String itemId = item.getId();
                if (itemId != null) {
                    subscription.handler.onSubscriptionClick(itemId);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates R.layout.item_subscriptions_item. With attachToRoot false, root only supplies layout params.
     */
    public static SubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast is inferred from the return type, so the layout must be bound to this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_subscriptions_item, root, attachToRoot);
    }
}
