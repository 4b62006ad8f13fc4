/*
 * Abstract base holding a layout's two buttons, an auto-ellipsizing description, a label text and
 * a service model. Subclasses implement setModel, and getModel returns the stored field, which is
 * null until a model is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import confirm.ServiceModel;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public abstract class DualButtonEllipsizeBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final Button firstButton;
    public final Button secondButton;
    public final AutoEllipsizeTextView descriptionText;
    public final TextView labelText;
    /**
     * Protected so that a subclass's setModel can fill the field that getModel reads.
     */
    protected ServiceModel mModel;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Subclasses pass views already taken from their bindings array. The views are stored as final
     * fields and never replaced.
     */
    public DualButtonEllipsizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , AutoEllipsizeTextView descriptionText
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
    }
    public ServiceModel getModel() {
        return mModel;
    }

    public abstract void setModel(ServiceModel model);
}
