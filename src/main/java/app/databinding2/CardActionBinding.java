/*
 * Typed base binding for a permissions card. It keeps the message text, the container and the
 * action button as fields and declares a bindable permissions view model whose setter a concrete
 * subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import permissions.PermissionsViewModel;

public abstract class CardActionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView message;
    @Bindable
    protected PermissionsViewModel viewModel;

    public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView message, LinearLayout container, Button actionButton, TextView secondaryMessage) {
        // ViewDataBinding receives the component, root and local field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.container = container;
        this.actionButton = actionButton;
    }

    public PermissionsViewModel getViewModel() {
        // Returns the protected field directly; it is null until a subclass assigns it.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

}
