/*
 * Binds the consents settings screen, a constraint layout holding a list and a scroll-down
 * animation view, to a consents view model without drawing anything from it. The list and the
 * indicator are found through sViewsWithIds and handed to the base. invalidateAll sets bit 0x2,
 * and executeBindings only clears the bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class SettingsConsentsBinding extends AnimatedListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views carry ids but no binding expressions, so they are found by id and put in
        // slots 1 and 2; slot 0 is the tagged root.
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.settings_consents__list,1);
        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.settings_consents__scroll_down_indicator,2);
    }

    // Structure that keeps track of dirty bit for each property
    public long bitField0 = -1;

    public SettingsConsentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingsConsentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bitField0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListModel(@Nullable app.consents.ConsentsViewModelContract ListModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no model.
        this.listModel = ListModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            bitField0 = 0;
        }
    }
}
