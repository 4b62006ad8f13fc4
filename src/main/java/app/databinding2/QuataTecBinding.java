/*
 * Binds one dashboard offer tile: an icon loaded from a source string, a label, and a clickable
 * container. setOffersModel stores the holder, raises bit 0x1 and schedules a rebind.
 * executeBindings reads the holder's item, pushes the icon source, label and container description
 * to the views, and attaches the click listener only on a full refresh. A click reaches
 * handleClick, which reads the holder at click time and passes its current item to the holder's
 * click callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dashboard.QuataTecMenuItem;
import dashboard.DashboardOfferViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class QuataTecBinding extends IconBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background view is the only one mapped by id, at slot 3.
        sViewsWithIds.put(R.id.dashboard_offers__background, 3);
    }
    public long mDirtyFlags = -1L;
    /**
     * Root container from slot 0. It is both the click target and the view that receives the
     * content description.
     */
    public final ConstraintLayout container;

    public final View.OnClickListener onClickListener;
    public QuataTecBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuataTecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the source id handed back to handleClick, which does not check it because there
        // is only one listener.
        onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 (bit 0x2) passes both the 0x3 data test and the 0x2 listener test.
                mDirtyFlags = 2;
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
    public void setOffersModel(DashboardOfferViewHolder OffersModel) {
        this.offersModel = OffersModel;
        synchronized(this) {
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
            // Copy and clear happen in one locked step, so a setOffersModel call during the bind
            // is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String offersModelItemLabel = null;
        java.lang.String offersModelItemContentDescription = null;
        QuataTecMenuItem offersModelItem = null;
        java.lang.String offersModelItemIconSource = null;
        DashboardOfferViewHolder offersModel = this.offersModel;


        // Example: after only setOffersModel the flags are 0x1. The data is rebound, but 0x1 & 0x2
        // is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder or null item leaves the label, description and icon source null.
                if (offersModel != null) {
                    // read offersModel.item
                    offersModelItem = offersModel.item;
                }


                if (offersModelItem != null) {
                    // read offersModel.item.label
                    offersModelItemLabel = offersModelItem.label;
                    // read offersModel.item.contentDescription
                    offersModelItemContentDescription = offersModelItem.label;
                    // read offersModel.item.iconSource
                    offersModelItemIconSource = offersModelItem.iconSource;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon loads with null for every option except the source.
            BindingAdapterKt.src(this.iconView, offersModelItemIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.labelText, offersModelItemLabel);
            if(getBuildSdkInt() >= 4) {
                this.container.setContentDescription(offersModelItemContentDescription);
            }
        }
        // The listener is final and reads the holder on click, so it only needs attaching on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(this.onClickListener);
        }
    }
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The holder is read at click time. A null holder or null item makes the click do nothing.
        DashboardOfferViewHolder offersModel = this.offersModel;
        // offersModel != null
        boolean offersModelJavaLangObjectNull = false;



        offersModelJavaLangObjectNull = (offersModel) != (null);
        if (offersModelJavaLangObjectNull) {
            QuataTecMenuItem offersModelItem = offersModel.item;
            if (offersModelItem != null) {
                offersModel.itemClick.invoke(offersModelItem);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): offersModel
        flag 1 (0x2L): null
    flag mapping end*/
}
