/*
 * Lays out three tile sections from included layouts, each with its own child binding, and gives
 * each one a model: a SecondaryTile to middleField and a DashboardTertiaryTile each to startField
 * and endField. Setters record bits 0x8, 0x10 and 0x20. invalidateAll records 0x40 and passes the
 * invalidation on to the children. A child reporting a change of all its properties records 0x1,
 * 0x2 or 0x4. executeBindings hands models to the children whose bits are set, then runs every
 * child's pending bindings, so the parent drives the children's updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.DashboardTertiaryTile;
import app.dashboard.model.SecondaryTile;
import hu.ixvoza.apps.myvodafone.R;

public class DashboardTilesBinding2 extends GuidelineFormBinding {

    /**
     * sIncludes tells mapBindings that slots 1 to 3 under the root (slot 0) are included layouts
     * bound as child bindings; slot 4 is the guideline found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_dashboard_secondary_tile", "include_dashboard_tertiary_tile", "include_dashboard_tertiary_tile"},
            new int[]{1, 2, 3},
            new int[]{R.layout.include_dashboard_secondary_tile, R.layout.include_dashboard_tertiary_tile, R.layout.include_dashboard_tertiary_tile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_vertical, 4);
    }


    public DashboardTilesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private DashboardTilesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids, matching the indexes 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3,
                ((Guideline) bindings[4]),
                ((PromoCardBinding) bindings[3]),
                ((SummaryCardBindingBase) bindings[1]),
                ((PromoCardBinding) bindings[2])
        );

        // Contained children are executed by this binding, which calls executeBindingsOn for each
        // of them in executeBindings.
        setContainedBinding(this.startField);
        setContainedBinding(this.middleField);
        setContainedBinding(this.endField);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        DashboardTertiaryTile endGuidelineGet = this.endGuideline;
        SecondaryTile formModelGet = this.formModel;
        DashboardTertiaryTile startGuidelineGet = this.startGuideline;

        // 0x60 is endGuideline's bit 0x20 plus the full-rebind bit 0x40. After only setFormModel
        // the flags are 0x10, so only middleField gets a model (0x50 matches) and the other two
        // keep theirs.
        if ((dirtyFlagsCapture & 0x60L) != 0) {
            this.startField.setViewModel(endGuidelineGet);
        }
        if ((dirtyFlagsCapture & 0x50L) != 0) {
            this.middleField.setViewModel(formModelGet);
        }
        if ((dirtyFlagsCapture & 0x48L) != 0) {
            this.endField.setViewModel(startGuidelineGet);
        }

        // Children run after their models are set, so they bind the new values in this same pass;
        // they run whether or not any bit was set.
        executeBindingsOn(this.middleField);
        executeBindingsOn(this.endField);
        executeBindingsOn(this.startField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each child outside it, so pending work
        // in any child counts as pending for the parent.
        if (middleField.hasPendingBindings()) {
            return true;
        }
        if (endField.hasPendingBindings()) {
            return true;
        }
        if (startField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so a full rebind of the parent refreshes every
        // tile.
        this.middleField.invalidateAll();
        this.endField.invalidateAll();
        this.startField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        switch(index){
            case 0 :{
                return onChangeMiddleField(object, propertyId);
            }
            case 1 :{
                return onChangeEndField(object, propertyId);
            }
            case 2 :{
                return onChangeStartField(object, propertyId);
            }
        }
        return false;
    }

    private boolean onChangeMiddleField(Object object, int fieldId) {
        // Only fieldId 0 is handled. Bits 0x1 to 0x4 are not tested in executeBindings; they keep
        // hasPendingBindings true until the next pass, which runs every child in any case.
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndField(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartField(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStartGuideline(DashboardTertiaryTile startGuideline) {
        this.startGuideline = startGuideline;
        synchronized (this){
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setEndGuideline(DashboardTertiaryTile endGuideline) {
        this.endGuideline = endGuideline;
        synchronized (this){
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setFormModel(SecondaryTile formModel) {
        this.formModel = formModel;
        synchronized (this){
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
}
