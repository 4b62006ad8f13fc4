/*
 * Binds a layout with a label, an auto-ellipsizing description and two buttons to a ServiceModel.
 * The label shows the model's title LiveData, the description shows its status-message LiveData,
 * and the buttons call confirm or cancel. The setter and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads and re-observes only the LiveData whose bits are set, and then updates the matching
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;
import confirm.ServiceModel;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public class DualButtonBindingImpl extends DualButtonEllipsizeBinding implements BindingClickListener.ClickHandler {

    /**
     * Carries callback number 2 and is attached to firstButton, so a click on firstButton ends in
     * cancel.
     */
    public final View.OnClickListener buttonOneHandler;
    /**
     * Carries callback number 1 and is attached to secondButton, so a click on secondButton ends
     * in confirm.
     */
    public final View.OnClickListener buttonTwoHandler;
    /**
     * The bits mean: 0x1 the title LiveData changed, 0x2 the status-message LiveData changed, 0x4
     * the model was replaced, 0x8 a full rebind. The starting value of -1 is overwritten with 8 in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public DualButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private DualButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one per observed LiveData: 0 is the title and 1 is the status
        // message. Array index 4 is firstButton, 3 is secondButton, 2 is the description and 1 is
        // the label.
        super(bindingComponent, root, 2, (Button) bindings[4], (Button) bindings[3],
                (AutoEllipsizeTextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);
        descriptionText.setTag(null);
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        buttonOneHandler = new BindingClickListener(this, 2);
        buttonTwoHandler = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone makes every mask in executeBindings match, since 0xf, 0xd, 0xe and 0x8 all
            // contain 0x8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids 0 and 1 match the registrations made in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeModelLabel((LiveData<String>) observable, fieldId);
            case 1:
                return onChangeModelDescription((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLabel(LiveData<String> model1Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDescription(LiveData<String> model1Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ServiceModel MainModel) {
        this.mModel = MainModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceModel model = this.mModel;
        LiveData<String> model1Description = null;
        LiveData<String> model1Label = null;
        String modelLabel = null;
        String modelDescription = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a title change, a new model or a full rebind. For example, if only 0x2 is
            // pending, 0x2 & 0xd = 0 while 0x2 & 0xe = 0x2, so only the description is recomputed
            // and the label keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        model1Label = model.getTitle();
                    }
                    // Passing null unregisters the previous title LiveData, so a replaced or
                    // cleared model stops triggering rebinds.
                    updateLiveDataRegistration(0, model1Label);

                    if (model1Label != null) {
                        modelLabel = model1Label.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        model1Description = model.getStatusMessage();
                    }
                    updateLiveDataRegistration(1, model1Description);

                    if (model1Description != null) {
                        modelDescription = model1Description.getValue();
                    }
            }
        }
        // Both listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(buttonOneHandler);
            this.secondButton.setOnClickListener(buttonTwoHandler);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each write uses the same mask as its read. A view therefore never receives the null
            // default left by a skipped branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, modelLabel);
        }
    }

    @Override
    public final void handleClick(int _internalCallbackNumber, View view) {
        // The number comes from the BindingClickListener built in the constructor: 1 from
        // secondButton and 2 from firstButton. Any other number does nothing.
        switch(_internalCallbackNumber) {
            case 1: {
                ServiceModel model = this.mModel;
                boolean modelJavaLangObjectNull = false;

                // With a null model the click is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.confirm();
                }
                break;
            }
            case 2: {
                ServiceModel model = this.mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.cancel();
                }
                break;
            }
        }
    }
}
