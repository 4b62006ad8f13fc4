/*
 * Abstract base for a binding over a layout with an icon and a button. It holds a
 * DrateDorViewModelContract variable whose setter each concrete binding supplies, and its static
 * inflate builds the concrete subclass through the data binding library.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dratedor.DrateDorViewModelContract;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    // variables
    public DrateDorViewModelContract mViewModel;
    // views
    public final ImageView icon;
    public final Button button;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView buttonText
        , ImageView icon
        , Button button
        , LinearLayout lottieContainer
        , TextView viewModelButtonText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.button = button;
    }

    public abstract void setViewModel(DrateDorViewModelContract viewModel);

    public DrateDorViewModelContract getViewModel() {
        return mViewModel;
    }

    /** Inflates R.layout.fragment_login_no_permission, as the mapper binds it. */
    public static ButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal with a null component inflates the layout and returns whatever binding
        // the library's mapper creates for it. The cast holds only if that binding extends this
        // class.
        return (ButtonBaseBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.fragment_login_no_permission, root, attachToRoot, null);
    }
}
