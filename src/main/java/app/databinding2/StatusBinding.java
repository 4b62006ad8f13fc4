/*
 * Declares the abstract binding for a settings permission row: icon, title, message and action
 * views, plus a protected SettingsPermissionItem model that subclasses store in setViewModel and
 * that getViewModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.permissions.SettingsPermissionItem;

/**
 * ViewModel: SettingsPermissionItem
 */
public abstract class StatusBinding
extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    protected SettingsPermissionItem viewModel;

    /**
     * The constructor takes views in the order title, icon, message, action, which differs from
     * the field declaration order; subclasses must pass them in the constructor's order.
     */
    public StatusBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ImageView iconImage, TextView messageText, TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * @param viewModel the viewModel to set
     */
    public SettingsPermissionItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingsPermissionItem viewModel);
}
