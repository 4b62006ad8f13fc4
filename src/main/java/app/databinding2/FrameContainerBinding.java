package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Declares a binding for a layout with a FrameLayout container, which the constructor receives but
 * does not store.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
