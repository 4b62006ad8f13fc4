/*
 * Binds a dashboard row of two included tertiary-tile layouts, each with its own PromoCardBinding,
 * to two DashboardTertiaryTile values. setFirst and setSecond store a value, set a dirty bit and
 * request a rebind. executeBindings forwards only the changed values to the matching tile's
 * setViewModel and then runs both tiles' own pending bindings. Changes reported by either tile
 * binding, and invalidateAll, also flow through the shared pendingFlags field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.DashboardTertiaryTile;
import hu.ixvoza.apps.myvodafone.R;

public class DashboardTilesBinding3 extends TilesBaseBinding {
    /**
     * Four mapped slots: the root at 0, the two included tiles at 1 and 2, and the center
     * guideline at 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bits: 1 first tile changed, 2 second tile changed, 4 first value set, 8 second value set, 16
     * full refresh.
     */
    public long pendingFlags = -1L;
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    public DashboardTilesBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private DashboardTilesBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // Two observed local fields, ids 0 and 1, hold the two included tile bindings, matching
        // the ids that onFieldChange dispatches on.
        super(dataBindingComponent, view, 2, (Guideline) objMapBindings[3], (PromoCardBinding) objMapBindings[1], (PromoCardBinding) objMapBindings[2]);
        ((ConstraintLayout) objMapBindings[0]).setTag(null);
        // Registering the tiles as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.firstTile);
        setContainedBinding(this.secondTile);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        INCLUDES.setIncludes(0, new String[]{"include_dashboard_tertiary_tile", "include_dashboard_tertiary_tile"}, new int[]{1, 2}, new int[]{R.layout.include_dashboard_tertiary_tile, R.layout.include_dashboard_tertiary_tile});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.center_vertical, 3);
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        if (i10 == 0) {
            return onChangeFirstTile((PromoCardBinding) obj, i11);
        }
        if (i10 != 1) {
            return false;
        }
        return onChangeSecondTile((PromoCardBinding) obj, i11);
    }

    private boolean onChangeFirstTile(PromoCardBinding promoCardBinding, int i10) {
        // Only field id 0, a whole-object change of the tile, marks it dirty; other property ids
        // are ignored.
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSecondTile(PromoCardBinding promoCardBinding, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j10;
        synchronized (this) {
            j10 = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DashboardTertiaryTile dashboardTertiaryTile = this.first;
        DashboardTertiaryTile dashboardTertiaryTile2 = this.second;
        // Mask 20 is 4 | 16 and mask 24 is 8 | 16. Example: calling only setSecond gives flags 8.
        // Then 8 & 20 is 0, so the first tile is left alone, while 8 & 24 is 8, so the second tile
        // gets its new model.
        long j11 = 20 & j10;
        if (j11 != 0) {
            this.firstTile.setViewModel(dashboardTertiaryTile);
        }
        if ((j10 & 24) != 0) {
            this.secondTile.setViewModel(dashboardTertiaryTile2);
        }
        // Each tile's pending work runs on every pass, even when no bit here was set, because the
        // tiles track their own flags.
        executeBindingsOn(this.firstTile);
        executeBindingsOn(this.secondTile);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // The included tiles may still have pending bindings of their own
        return this.firstTile.hasPendingBindings() || this.secondTile.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16L;
        }
        // A full refresh cascades to both included tiles, so their views are rebound too.
        this.firstTile.invalidateAll();
        this.secondTile.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFirst(DashboardTertiaryTile dashboardTertiaryTile) {
        this.first = dashboardTertiaryTile;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setSecond(DashboardTertiaryTile dashboardTertiaryTile) {
        this.second = dashboardTertiaryTile;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
}
