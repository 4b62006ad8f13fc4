/*
 * Binds a message layout with an auto-ellipsizing message text and two buttons to a MessageModel.
 * Three LiveData are observed and shown: the message, the first button's text and the second
 * button's text. The buttons call cancel or confirm. The setter and the LiveData callbacks only
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads
 * and re-registers each LiveData whose own bit, the model bit or the full-rebind bit is set, and
 * then writes the matching views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;
import app.models.MessageModel;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

public class TripleTextBindingImpl extends ButtonPairBaseBinding implements BindingClickListener.ClickHandler {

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
     * The bits mean: 0x1 message, 0x2 first button text, 0x4 second button text, 0x8 the model was
     * replaced, 0x10 a full rebind. The starting value of -1 is overwritten with 16 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // The model as this class stores it (the base declares it as model).
    public MessageModel mModel;

    /**
     * Returns this class's own field, which is the one setModel writes and executeBindings and
     * handleClick read.
     */
    @Override
    public MessageModel getModel() {
        return mModel;
    }

    public TripleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the four views of the root, indices 0 to 3, for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, null));
    }

    private TripleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData: 0 is the message, 1 the first
        // button's text and 2 the second button's text.
        super(bindingComponent, root, 3, (Button) bindings[3], (Button) bindings[2],
                (AutoEllipsizeTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);
        messageText.setTag(null);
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
            // 16 is 0x10, which is present in every mask below (0x1f, 0x19, 0x1a, 0x1c and 0x10).
            // One full pass therefore reads all three values and wires both listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids 0 to 2 match the registrations made in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeModelMessage((LiveData<String>) observable, fieldId);
            case 1:
                return onChangeModelButton1((LiveData<String>) observable, fieldId);
            case 2:
                return onChangeModelButton2((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMessage(LiveData<String> modelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelButton1(LiveData<String> modelButton1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelButton2(LiveData<String> modelButton2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(MessageModel MainModel) {
        this.mModel = MainModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        MessageModel model = this.mModel;
        LiveData<String> modelButton1 = null;
        LiveData<String> modelMessage = null;
        LiveData<String> modelButton2 = null;
        String modelButton1Get = null;
        String modelMessageGet = null;
        String modelButton2Get = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a message change, a new model or a full rebind. For example, if only the
            // second button's text changed, dirtyFlags is 0x4. Then 0x4 & 0x19 = 0 and 0x4 & 0x1a
            // = 0, while 0x4 & 0x1c = 0x4, so only the second button is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        modelMessage = model.getMessage();
                    }
                    // Passing null unregisters the previous message LiveData, so a replaced or
                    // cleared model stops triggering rebinds.
                    updateLiveDataRegistration(0, modelMessage);

                    if (modelMessage != null) {
                        modelMessageGet = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        modelButton1 = model.getFirstButtonText();
                    }
                    updateLiveDataRegistration(1, modelButton1);

                    if (modelButton1 != null) {
                        modelButton1Get = modelButton1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        modelButton2 = model.getSecondButtonText();
                    }
                    updateLiveDataRegistration(2, modelButton2);

                    if (modelButton2 != null) {
                        modelButton2Get = modelButton2.getValue();
                    }
            }
        }
        // Both listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(buttonOneHandler);
            this.secondButton.setOnClickListener(buttonTwoHandler);
        }
        // Each write uses the same mask as its read. A view therefore never receives the null
        // default left by a skipped branch.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, modelButton1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, modelButton2Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelMessageGet);
        }
    }

    @Override
    public final void handleClick(int _internalCallbackNumber, View view) {
        // Number 1 comes from secondButton and number 2 from firstButton. Any other number is
        // ignored.
        switch(_internalCallbackNumber) {
            case 1: {
                MessageModel model = this.mModel;
                boolean modelJavaLangObjectNull = false;

                // With a null model the click is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.confirm();
                }
                break;
            }
            case 2: {
                MessageModel model = this.mModel;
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
