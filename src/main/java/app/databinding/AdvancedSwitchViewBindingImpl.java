/*
 * Binds an AdvancedSwitch model to the advanced switch views. The constructor collects the
 * layout's views into a ten-slot array, passes them to the base class, registers itself on the
 * root view and marks everything dirty. setModel and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and, if any are set, copies the
 * model's checked state, icon, title and description into the views. Every read and write of
 * mDirtyFlags happens under the object lock, so a bit set while a pass runs is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.ViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;
import ui.switches.AdvancedSwitch;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class AdvancedSwitchViewBindingImpl extends AdvancedSwitchViewBinding {

    /**
     * Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 (root layout, icon,
     * description, switch and title) are found through their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        AdvancedSwitchViewBindingImpl.viewIds.put(R.id.advanced_switch_view__warning_root, 5);
        AdvancedSwitchViewBindingImpl.viewIds.put(R.id.advanced_switch_view__warning_icon, 6);
        AdvancedSwitchViewBindingImpl.viewIds.put(R.id.advanced_switch_view__warning_title, 7);
        AdvancedSwitchViewBindingImpl.viewIds.put(R.id.advanced_switch_view_warning__description, 8);
        AdvancedSwitchViewBindingImpl.viewIds.put(R.id.advanced_switch_view_warning__link, 9);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The starting value -1 has every
     * bit set, so it counts as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdvancedSwitchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 10 slots. It places
        // each bound view by the index in its tag, or by its id in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, AdvancedSwitchViewBindingImpl.viewIds ));
    }

    private AdvancedSwitchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views once mapBindings has used them to find those
        // views.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.switchView.setTag(null);
        this.descriptionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so the library can later look up
        // the binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x2 falls inside the 0x3 mask checked in
            // executeBindings, so the next pass rewrites all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change, whether the bit
            // came from setModel, from invalidateAll or from the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(AdvancedSwitch model) {
        // The field is written outside the lock. The flag update below is what makes the next
        // executeBindings pick it up.
        this.model = model;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidate bit is kept; for example, flags 0x2 become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks on this binding under id 5 before the rebind is
        // queued.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Always false: no observable fields are registered (localFieldCount is 0), so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int modelDescriptionText = 0;
        boolean modelEnabled = false;
        int modelIconRes = 0;
        int modelTitle = 0;

        // Copying and then zeroing the flags in one locked step matters: a setModel that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            // Obtain and clear dirty flags of fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Reads the model once into a local, so all four values come from the same object even if
        // setModel runs during the pass.
        AdvancedSwitch currentModel = model;
        // Mask 0x3 covers both the model bit and the invalidate bit. For example, flags 0x1 after
        // setModel give 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the locals keep their initial values, which the views then
                // receive: 0 for the title, icon and description resources and false for the
                // checked state.
                if (currentModel != null) {
                    // read model.enabled
                    modelEnabled = currentModel.isChecked();
                    // read model.iconRes
                    modelIconRes = currentModel.getIcon();
                    // read model.descriptionText
                    modelDescriptionText = currentModel.getDescription();
                    // read model.title
                    modelTitle = currentModel.getTitle();
                }
        }
        // Uses the same mask as the read above, so the views are written only in a pass where the
        // values were read or left at their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(modelTitle);
            ViewBindingAdapter.setImageResource(this.icon, modelIconRes);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the switch's current state, so a rebind with an unchanged value fires no
            // checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.switchView, modelEnabled);
            this.descriptionText.setText(modelDescriptionText);
        }
    }
}
