/*
 * Abstract binding for a two-tile row. It keeps the two included PromoCardBinding tiles and two
 * DashboardTertiaryTile values; the concrete subclass stores the values in setFirst and setSecond
 * and forwards each to the matching tile's view model.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.DashboardTertiaryTile;

public abstract class TilesBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final PromoCardBinding firstTile;
    /**
     * Data for the first tile, read by the subclass when it rebinds firstTile.
     */
    protected DashboardTertiaryTile first;
    public final PromoCardBinding secondTile;
    protected DashboardTertiaryTile second;

    public TilesBaseBinding(Object obj, View view, int i10, Guideline guideline, PromoCardBinding promoCardBinding, PromoCardBinding promoCardBinding2) {
        super(obj, view, i10);
        this.firstTile = promoCardBinding;
        this.secondTile = promoCardBinding2;
    }

    public DashboardTertiaryTile getFirst() {
        return first;
    }

    public abstract void setFirst(DashboardTertiaryTile dashboardTertiaryTile);

    public DashboardTertiaryTile getSecond() {
        return second;
    }

    public abstract void setSecond(DashboardTertiaryTile dashboardTertiaryTile);
}
