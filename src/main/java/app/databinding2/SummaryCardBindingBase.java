/*
 * Base for the dashboard secondary tile. It stores the ten mapped views, exposes the tile through
 * tileData and leaves setTileData to the subclass. setViewModel is a second way into the same
 * setter, so setting the variable under either name reaches one implementation. inflate asks
 * ViewDataBinding.inflateInternal for the layout with no binding component and casts the result to
 * this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.dashboard.model.SecondaryTile;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout include_dashboard_secondary_tile; DashboardSecondaryTileBinding implements it.
 */
public abstract class SummaryCardBindingBase extends ViewDataBinding {
    // variables
    protected SecondaryTile tileData;
    // views
    public final TextView amountValueText;
    public final TextView badgeText;
    public final ConstraintLayout dashboardSecondaryTileContent;
    public final TextView amountUnitText;
    public final TextView descriptionText;
    public final TextView descriptionExtensionText;
    public final ImageView iconImage;
    public final CardView cardView;
    public final TextView subtitleText;
    public final TextView titleText;

    protected SummaryCardBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView amountValueText
            , TextView badgeText
            , ConstraintLayout dashboardSecondaryTileContent
            , TextView amountUnitText
            , TextView descriptionText
            , TextView descriptionExtensionText
            , ImageView iconImage
            , CardView cardView
            , TextView subtitleText
            , TextView titleText) {
        // The ten views are handed in already mapped and stored unchanged; localFieldCount is the
        // number of observed slots the subclass needs.
        super(bindingComponent, root, localFieldCount);
        this.amountValueText = amountValueText;
        this.badgeText = badgeText;
        this.dashboardSecondaryTileContent = dashboardSecondaryTileContent;
        this.amountUnitText = amountUnitText;
        this.descriptionText = descriptionText;
        this.descriptionExtensionText = descriptionExtensionText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setTileData(SecondaryTile tileData);

    /** The name the tile grid binding sets the tile under. */
    public void setViewModel(SecondaryTile viewModel) {
        // This only forwards; storing tileData and any rebind happen in the subclass's
        // setTileData, so getTileData shows a value set through either name.
        setTileData(viewModel);
    }

    public SecondaryTile getTileData() {
        return tileData;
    }

    /** Inflates R.layout.include_dashboard_secondary_tile, as the mapper binds it. */
    public static SummaryCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // ClassCastException if the mapper's binding for this layout does not extend this base.
        return (SummaryCardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.include_dashboard_secondary_tile, root, attachToRoot, null);
    }
}
