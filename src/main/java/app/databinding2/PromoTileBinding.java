/*
 * Binds a carousel tile's container, image, title and subtitle to one DashboardTileData. setItem
 * stores the item, sets a dirty bit and requests a rebind. When either the item bit or the
 * full-refresh bit is pending, executeBindings reads the content description, image URL, fallback
 * theme, title, subtitle and text color from the item in one go and pushes them all to the views.
 */
package app.databinding2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import images.FallbackImageTheme;
import images.ImageAspectRatio;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.adapter.DashboardTileData;

public class PromoTileBinding extends TileBinding {
    /**
     * Bit 1 means the item changed and bit 2 a full refresh; the constructor's call to
     * invalidateAll replaces the initial -1 with 2.
     */
    public long pendingFlags = -1L;

    public PromoTileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private PromoTileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // Slots: 0 container, 1 image, 2 subtitle, 3 title. The title TextView comes from slot 3
        // even though it is passed before the subtitle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objMapBindings[0], (ImageView) objMapBindings[1], (TextView) objMapBindings[3], (TextView) objMapBindings[2]);
        this.container.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(
        int i10,
        Object obj,
        int i11
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j10;
        String str;
        String str2;
        String str3;
        String str4;
        Integer num;
        FallbackImageTheme fallbackImageTheme;
        synchronized (this) {
            j10 = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DashboardTileData dashboardTileData = this.item;
        // With no item, every value is null and the views are still bound, so a cleared tile gets
        // null text and the image loader gets a null URL.
        if ((j10 & 3) == 0 || dashboardTileData == null) {
            str = null;
            fallbackImageTheme = null;
            str2 = null;
            str3 = null;
            str4 = null;
            num = null;
        } else {
            str = dashboardTileData.getContentDescription();
            str2 = dashboardTileData.getImageUrl();
            str3 = dashboardTileData.getTitle();
            num = dashboardTileData.getTextColor();
            fallbackImageTheme = dashboardTileData.getFallbackImageTheme();
            str4 = dashboardTileData.getSubtitle();
        }
        if ((j10 & 3) != 0) {
            if (Build.VERSION.SDK_INT >= 4) {
                this.container.setContentDescription(str);
            }
            BindingAdapterKt.src(this.image, str2, null, null, ImageAspectRatio.SIXTEEN_TO_NINE, fallbackImageTheme);
            TextViewBindingAdapter.setText(this.titleText, str3);
            // Title and subtitle share the one text color taken from the item.
            ViewBindingAdapters.setTextColor(this.titleText, num);
            TextViewBindingAdapter.setText(this.subtitleText, str4);
            ViewBindingAdapters.setTextColor(this.subtitleText, num);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(DashboardTileData dashboardTileData) {
        this.item = dashboardTileData;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
}
