/*
 * Declares the binding for a device details layout with label and value texts, an included image
 * label binding and a further value text, backed by a device view model and a SIM dialog state.
 * Subclasses implement both setters. Several constructor arguments are accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import device.DeviceViewModel;
import sim.SimDialogState;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView deviceInfoText1;

    public final TextView deviceInfoText1Value;

    public final TextView deviceInfoText2;

    public final TextView deviceInfoText2Value;

    public final TextView deviceInfoText3;

    public final TextView deviceInfoText3Value;

    /**
     * This is the included layout's own binding, so its views are reached through it rather than
     * through fields here.
     */
    public final ImageLabelBinding mLabelGroup;

    public final TextView mTextView4;

    protected DeviceViewModel viewModel;

    protected SimDialogState state;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout box,
                                 TextView deviceInfoText1, Guideline horizontalGuideline,
                                 ImageView image, TextView infoText2, TextView infoText2Value, ImageLabelBinding labelGroup,
                                 TextView infoText3, TextView infoText3Value, TextView infoText4, TextView infoText4Value,
                                 TextView infoText5, TextView infoText5Value, TextView profileInfoText1, TextView profileInfoText1Value) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields do not follow the argument names: deviceInfoText2 holds infoText2,
        // deviceInfoText3 holds infoText2Value, and the three Value fields hold infoText3Value,
        // infoText4Value and infoText5Value in that order.
        this.deviceInfoText1 = deviceInfoText1;
        this.deviceInfoText2 = infoText2;
        this.deviceInfoText3 = infoText2Value;
        this.mLabelGroup = labelGroup;
        this.deviceInfoText1Value = infoText3Value;
        this.deviceInfoText2Value = infoText4Value;
        this.deviceInfoText3Value = infoText5Value;
        // mTextView4 holds profileInfoText1Value. The box, the guideline, image, infoText3,
        // infoText4, infoText5 and profileInfoText1 are not kept.
        this.mTextView4 = profileInfoText1Value;
    }

    public SimDialogState getState() {
        return state;
    }

    public abstract void setState(SimDialogState simModel);

    public DeviceViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DeviceViewModel deviceModel);
}
