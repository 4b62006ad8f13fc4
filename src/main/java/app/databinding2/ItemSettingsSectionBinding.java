/*
 * Writes a settings section's title into one TextView. setSection stores the section and sets bit
 * 0x1, and invalidateAll sets 0x2; both request a rebind. executeBindings swaps the bits for zero
 * under the instance lock. When either bit was set, it rewrites the title, clearing it for a null
 * section.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;
import settings.model.SettingsSection;

/**
 * Binding of layout item_settings_section: the title of a section of the settings list.
 */
public class ItemSettingsSectionBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    // variables
    protected SettingsSection section;

    // 0x1 section, 0x2 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public ItemSettingsSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped, the root LinearLayout in slot 0 and the title in slot 1, and the
        // array is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSettingsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The title field is final, so it must be assigned here before invalidateAll can lead to a
        // pass that reads it.
        this.titleText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first pass, so a missing section still leaves the title cleared.
        invalidateAll();
    }

    /** Inflates R.layout.item_settings_section. */
    public static ItemSettingsSectionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is typed by DataBindingUtil's generic return, so the binding mapped to this
        // layout must be this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_section, root, attachToRoot);
    }

    /**
     * Returns the last value given to setSection, which may be null.
     */
    public SettingsSection getSection() {
        return section;
    }

    /** The section whose title is shown. */
    public void setSection(@Nullable SettingsSection section) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.section = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Because the bits are taken and cleared under one lock, a setSection that runs during
        // this pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsSection section = this.section;
        // Example: setSection sets 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so the title is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, section != null ? section.getTitle() : null);
        }
    }
}
