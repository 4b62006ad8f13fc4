/*
 * Drives one action button from the two models inherited from ButtonSheetBinding. The
 * SettingsConsentsAction gives the text and enabled state, and the PrimaryActionModel receives the
 * click. Each setter raises its own dirty bit under the lock and requests a rebind.
 * executeBindings clears all bits and rewrites the button from the current action.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import primaryaction.PrimaryActionModel;
import settings.consents.SettingsConsentsAction;

/**
 * Binds item_settings_consents_action: the button shows the action's text and is enabled as the
 * action says.
 */
public class ItemSettingsConsentsActionBinding extends ButtonSheetBinding {

    private long mDirtyFlags = -1L;

    public ItemSettingsConsentsActionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSettingsConsentsActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        setRootTag(root);
        // The button's click goes to the holder that owns the row (the action's click handler).
        actionButton.setOnClickListener(v -> {
            // primaryModel is read when the click happens, not when the listener is made, so a
            // later setPrimaryModel takes effect without a rebind. A null model or any other type
            // makes the click do nothing.
            if (primaryModel instanceof viewholders.SettingsActionViewHolder) ((viewholders.SettingsActionViewHolder) primaryModel).onClick();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind, while 0x1 and 0x2 belong to the two models.
            mDirtyFlags = 0x4L;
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
    public void setSecondaryModel(@Nullable SettingsConsentsAction secondaryModel) {
        this.secondaryModel = secondaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPrimaryModel(@Nullable PrimaryActionModel primaryModel) {
        this.primaryModel = primaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, so either setter causes a full rewrite.
            mDirtyFlags = 0;
        }
        // With no action the button keeps its previous text and enabled state.
        if (actionButton != null && secondaryModel != null) {
            TextViewBindingAdapter.setText(actionButton, secondaryModel.getText());
            // The enabled state follows isEnabled on every pass that has an action.
            actionButton.setEnabled(secondaryModel.isEnabled());
        }
    }
}
