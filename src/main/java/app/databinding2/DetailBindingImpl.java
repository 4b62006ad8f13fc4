/*
 * Binds a scrolling error-details layout. A title text view shows the current value of the
 * error-message LiveData from a TextActionModel, and the button goes back through the navigator
 * held by a LoginErrorDetailsFragment. The setters and the LiveData change callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The click listener is attached only
 * on a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import loginerror.LoginErrorDetailsFragment;
import errordetails.TextActionModel;
import app.bindingadapters.CommonBindingAdapters;
import app.listeners.BindingClickListener;
import app.main.MainNavigator2;
import hu.ixvoza.apps.myvodafone.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class DetailBindingImpl extends TextButtonBaseBinding implements BindingClickListener.ClickHandler {

    /**
     * Created once in the constructor with callback number 1, which routes clicks back to
     * handleClick. It is attached to the button only when bit 0x8 is set.
     */
    public final View.OnClickListener buttonClickListener;
    /**
     * The bits mean: 0x1 the title LiveData changed, 0x2 the button model was replaced, 0x4 the
     * text model was replaced, 0x8 a full rebind from invalidateAll. The starting value of -1 is
     * overwritten with 8 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the three views of the root, indices 0 to 2, into an array and hands it to the
     * private constructor.
     */
    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared because exactly one LiveData, the error message, is
        // observed under id 0. Index 1 of the array is the title and index 2 is the button.
        super(bindingComponent, root, 1, (TextView) bindings[1], (Button) bindings[2]);
        titleText.setTag(null);
        actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it again from the view.
        root.setTag(R.id.dataBinding, this);
        buttonClickListener = new BindingClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings both reads the title and wires the click
        // listener.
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
            // Assigns rather than ORs, so any pending per-field bits are dropped. 8 alone is
            // enough because every mask in executeBindings contains 0x8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the error-message LiveData registered in executeBindings, is
        // observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTextModelTitle((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeTextModelTitle(LiveData<String> textModelTitle, int fieldId) {
        // For LiveData the only field id reported is 0. Returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonModel(LoginErrorDetailsFragment ButtonModel) {
        this.buttonModel = ButtonModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setTextModel(TextActionModel TextModel) {
        this.textModel = TextModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextActionModel textModel = this.textModel;
        String titleText = null;
        LiveData<String> textModelTitle = null;

        // 0xd covers 0x1 (the LiveData value changed), 0x4 (a new text model) and 0x8 (a full
        // rebind). For example, after setTextModel alone dirtyFlags is 0x4, and 0x4 & 0xd = 0x4,
        // so the title is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (textModel != null) {
                textModelTitle = textModel.getErrorMessage();
            }
            // Registering null, when the model or its LiveData is null, drops the observer on the
            // previous LiveData. An old model then no longer triggers rebinds.
            updateLiveDataRegistration(0, textModelTitle);

            if (textModelTitle != null) {
                titleText = textModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title is passed to bindText as is. This happens when there is no model, no
            // LiveData, or no value yet.
            CommonBindingAdapters.bindText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    public final void handleClick(int _internalCallbackNumber, View view) {
        // The model is read at click time. If no button model is set, the click does nothing.
        LoginErrorDetailsFragment buttonModel = this.buttonModel;
        if (buttonModel != null) {
            MainNavigator2 mainNavigator = buttonModel.mainNavigator;
            if (mainNavigator == null) {
                // An unset mainNavigator raises Kotlin's uninitialized-property exception. The
                // throw null only satisfies Java's flow analysis, since that call always throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.onBackPressed();
        }
    }

    /**
     * Inflates R.layout.fragment_login_error_details. With attachToRoot false, root only supplies layout params.
     */
    public static DetailBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_error_details, root, attachToRoot);
    }
}
