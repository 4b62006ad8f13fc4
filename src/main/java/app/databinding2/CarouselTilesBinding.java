/*
 * Binds a title string to a carousel card whose view pager and bubble page indicator are held by
 * BannerPagerBinding. setTitle marks bit 0x1 and invalidateAll bit 0x2; either bit makes
 * executeBindings set the title as the card's content description, the only value this binding
 * writes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.shuhart.bubblepagerindicator.BubblePageIndicator;

import hu.ixvoza.apps.myvodafone.R;

public class CarouselTilesBinding extends BannerPagerBinding {

    public CarouselTilesBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: the card as root at position 0, and the pager and indicator
        // located by id at positions 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_TO_VIEW_INDEX));
    }

    private CarouselTilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BubblePageIndicator) bindings[2]
            , (CardView) bindings[0]
            , (ViewPager) bindings[1]
        );
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setTitle(final String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 33 are told at once; the description itself changes only when
        // the rebind runs.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // A null title clears the card's content description rather than leaving the previous one
        // in place.
        if ((dirtyFlags & 0x3L) != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {

                this.cardView.setContentDescription(title);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.carousel_tiles__viewpager, 1);
        ID_TO_VIEW_INDEX.put(R.id.carousel_tiles__page_indicator, 2);
    }
}
