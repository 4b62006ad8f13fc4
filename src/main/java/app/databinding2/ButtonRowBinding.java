/*
 * Declares a binding over a layout with a button, an icon and two text views, holding a header
 * model and a footer model. Each subclass must supply the setters for both models. The view
 * references are fixed in the constructor. The getters only return whatever the last subclass
 * setter stored, or null before any setter runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import customizetariffresult.MideVioResultFragment;
import app.brirono.ZenroRioOperationResult;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Both model fields stay null until the matching abstract setter is implemented and called.
     */
    protected ZenroRioOperationResult footerModel;

    protected MideVioResultFragment headerModel;

    public final android.widget.Button primaryButton;

    public final android.widget.TextView titleView;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView captionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.Button primaryButton, android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.captionView = captionView;
    }

    public MideVioResultFragment getHeaderModel() {
        return headerModel;
    }

    public abstract void setHeaderModel(MideVioResultFragment headerModel);

    public ZenroRioOperationResult getFooterModel() {
        return footerModel;
    }

    public abstract void setFooterModel(ZenroRioOperationResult footerModel);
}
