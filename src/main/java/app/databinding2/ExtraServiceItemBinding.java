/*
 * Binds a MyServicesExtraServicesItem to a card and forwards taps on its root layout to a
 * ModelClickViewHolder. setServiceItem and setServiceActions each store their value and set a
 * dirty bit. executeBindings copies the item's texts, icon, ribbon tint and visibility flags onto
 * the views, and it attaches the click listener only on the full-invalidation pass. Tap handling
 * reads mServiceActions when the tap happens, so new actions need no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import extraservices.MyServicesExtraServicesItem;
import viewholders.ModelClickViewHolder;
import viewhelpers.ViewAdapters;

public class ExtraServiceItemBinding extends BaseExtraServiceItemBinding implements BindingClickListener.ClickHandler {
    /**
     * The arrow image has no binding tag, so mapBindings finds it by id and places it at slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_services_extra_services_item__arrow, 7);
    }
    // views
    public final View divider;
    // listeners
    public final View.OnClickListener mCallback4;

    // runtime flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItem
        flag 1 (0x2L): serviceActions
        flag 2 (0x4L): null
    flag mapping end*/

    public ExtraServiceItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: 0 to 6 come from layout tags and slot 7 comes through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ExtraServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // The divider is held here rather than in the base class. It carries the ribbon tint and
        // the ribbon visibility.
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.descriptionView.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener with source id 1 routes taps to handleClick. It is created before
        // invalidateAll so the first pass can attach it.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x4 is set, and both masks in executeBindings include it,
                // so the first pass binds the item fields and the listener.
                mDirtyFlags = 0x4L;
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
    public void setServiceItem(@androidx.annotation.Nullable MyServicesExtraServicesItem ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setServiceActions(@androidx.annotation.Nullable ModelClickViewHolder ServiceActions) {
        this.mServiceActions = ServiceActions;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings. handleClick reads mServiceActions
            // directly when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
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
            mDirtyFlags = 0;
        }
        // These defaults apply when serviceItem is null: null texts, a null tint and false for
        // each visibility flag.
        java.lang.String serviceItemItemId = null;
        java.lang.String serviceItemDescription = null;
        boolean serviceItemDescriptionVisible = false;
        java.lang.String serviceItemIconSource = null;
        java.lang.String serviceItemName = null;
        boolean serviceItemPriceVisible = false;
        java.lang.String serviceItemPrice = null;
        java.lang.Integer serviceItemRibbonTintColor = null;
        boolean serviceItemRibbonVisible = false;
        MyServicesExtraServicesItem serviceItem = mServiceItem;

        // 0x5 combines the item bit 0x1 and the invalidate bit 0x4. Example: after setServiceItem
        // alone, 0x1 & 0x5 is 0x1, so the fields are re-read, but the 0x4 listener block below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (serviceItem != null) {
                    // read serviceItem.itemId
                    serviceItemItemId = serviceItem.itemId;
                    // read serviceItem.description
                    serviceItemDescription = serviceItem.description;
                    // read serviceItem.descriptionVisible
                    serviceItemDescriptionVisible = serviceItem.descriptionVisible;
                    // read serviceItem.iconSource
                    serviceItemIconSource = serviceItem.iconSource;
                    // read serviceItem.name
                    serviceItemName = serviceItem.name;
                    // read serviceItem.priceVisible
                    serviceItemPriceVisible = serviceItem.priceVisible;
                    // read serviceItem.price
                    serviceItemPrice = serviceItem.price;
                    // read serviceItem.ribbonTintColor
                    serviceItemRibbonTintColor = serviceItem.ribbonTintColor;
                    // read serviceItem.ribbonVisible
                    serviceItemRibbonVisible = serviceItem.ribbonVisible;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapters.setBackgroundTint(this.divider, serviceItemRibbonTintColor);
            ViewAdapters.setVisible(this.divider, serviceItemRibbonVisible);
            TextViewBindingAdapter.setText(this.descriptionView, serviceItemDescription);
            ViewAdapters.setVisible(this.descriptionView, serviceItemDescriptionVisible);
            // Loads the icon from iconSource through the image helper, with all four optional
            // arguments null.
            BindingAdapterKt.src(this.iconImage, serviceItemIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, serviceItemName);
            TextViewBindingAdapter.setText(this.priceText, serviceItemPrice);
            ViewAdapters.setVisible(this.priceText, serviceItemPriceVisible);
            if(getBuildSdkInt() >= 4) {

                this.rootLayout.setContentDescription(serviceItemItemId);
            }
        }
        // The listener instance never changes, so it is attached only on the first pass or on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // If no actions holder is set when the tap happens, the click does nothing.
                ModelClickViewHolder serviceActions = mServiceActions;
                // serviceActions != null
                boolean serviceActionsJavaLangObjectNull = false;

                serviceActionsJavaLangObjectNull = (serviceActions) != (null);
                if (serviceActionsJavaLangObjectNull) {
                    // The listener receives the holder's own model, not the bound serviceItem.
                    serviceActions.clickListener.invoke(serviceActions.model);
                }
                break;
            }
        }
    }
}
