/*
 * Binds one secondary dashboard tile onto a card: title, subtitle, amount value and unit, badge,
 * two description texts and an icon. setTileData stores the tile, raises bit 0x1 and schedules a
 * rebind. executeBindings takes and clears the flags under the lock, reads each tile field once
 * and pushes it to the views. The badge and both description texts each have their own visibility
 * flag. There are no click handlers or observed fields, so the dirty flags are the only shared
 * state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.model.SecondaryTile;
import images.ImageAspectRatio;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class DashboardSecondaryTileBinding extends SummaryCardBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the content container is found by view id, at slot 9; the other slots come from
        // view tags.
        sViewsWithIds.put(R.id.dashboard_secondary_tile__content, 9);
    }
    /**
     * Bit 0x1 marks a new tile and 0x2 a full refresh. The -1 start is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DashboardSecondaryTileBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9. Slot 0 is the root card and slot 9 is the id-mapped container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DashboardSecondaryTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. Slot 0 becomes the base's
        // card view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.amountValueText.setTag(null);
        this.badgeText.setTag(null);
        this.amountUnitText.setTag(null);
        this.descriptionText.setTag(null);
        this.descriptionExtensionText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be looked up again from the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so it forces a full reread of
                // the tile.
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
    public void setTileData(SecondaryTile TileData) {
        // The field is written before the bit is raised, so any rebind that sees the bit reads the
        // new tile.
        this.tileData = TileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setTileData call during the bind
            // raises a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults make a null tile blank every text, hide the badge and both description
        // texts, and pass a null icon source.
        java.lang.String textModelAmountUnit = null;
        java.lang.String textModelAmountValue = null;
        java.lang.String textModelTitle = null;
        java.lang.String textModelBadge = null;
        java.lang.String textModelSubtitle = null;
        java.lang.String textModelId = null;
        java.lang.String textModelDescriptionExtension = null;
        java.lang.String textModelDescription = null;
        boolean textModelBadgeVisible = false;
        SecondaryTile tileData = this.tileData;
        boolean textModelDescriptionVisible = false;
        java.lang.String textModelIconSource = null;
        boolean textModelDescriptionExtensionVisible = false;

        // Example: after only setTileData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the tile
        // is reread. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
        if (tileData != null) {
            // read tileData.amountUnit
            textModelAmountUnit = tileData.amountUnit;
            // read tileData.amountValue
            textModelAmountValue = tileData.amountValue;
            // read tileData.title
            textModelTitle = tileData.title;
            // read tileData.badge
            textModelBadge = tileData.badge;
            // read tileData.subtitle
            textModelSubtitle = tileData.subtitle;
            // read tileData.id
            textModelId = tileData.getId();
            // read tileData.descriptionExtension
            textModelDescriptionExtension = tileData.descriptionExtension;
            // read tileData.description
            textModelDescription = tileData.description;
            // read tileData.badgeVisible
            textModelBadgeVisible = tileData.badgeVisible;
            // read tileData.descriptionVisible
            textModelDescriptionVisible = tileData.descriptionVisible;
            // read tileData.iconSource
            textModelIconSource = tileData.iconSource;
            // read tileData.descriptionExtensionVisible
            textModelDescriptionExtensionVisible = tileData.descriptionExtensionVisible;
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountValueText, textModelAmountValue);
            TextViewBindingAdapter.setText(this.badgeText, textModelBadge);
            // The badge text is written even when hidden; only badgeVisible decides whether it
            // shows.
            viewhelpers.ViewAdapters.setVisible(this.badgeText, textModelBadgeVisible);
            TextViewBindingAdapter.setText(this.amountUnitText, textModelAmountUnit);
            TextViewBindingAdapter.setText(this.descriptionText, textModelDescription);
            viewhelpers.ViewAdapters.setVisible(this.descriptionText, textModelDescriptionVisible);
            TextViewBindingAdapter.setText(this.descriptionExtensionText, textModelDescriptionExtension);
            viewhelpers.ViewAdapters.setVisible(this.descriptionExtensionText, textModelDescriptionExtensionVisible);
            // The icon loads from iconSource with a fixed one-to-one aspect ratio and null for the
            // other three options.
            BindingAdapterKt.src(this.iconImage, textModelIconSource, null, null, ImageAspectRatio.ONE_TO_ONE, null);
            TextViewBindingAdapter.setText(this.subtitleText, textModelSubtitle);
            TextViewBindingAdapter.setText(this.titleText, textModelTitle);
            // At build SDK level 4 or above, the icon is described by the tile title and the card
            // by the tile id.
            if(getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(textModelTitle);
                this.cardView.setContentDescription(textModelId);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): tileData
        flag 1 (0x2L): null
    flag mapping end*/
}
