/*
 * Binds a message text and two buttons of a navigation screen to two models. The secondary model
 * supplies a LiveData string shown in messageText and handles the secondary button; the primary
 * model's navigator shows a dialog when the primary button is clicked. Dirty bits are 0x1 for a
 * new LiveData value, 0x2 for the primary model, 0x4 for the secondary model and 0x8 for a full
 * invalidation. The text is rebound for any of 0x1, 0x4 or 0x8, and the listeners are attached
 * only for 0x8.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dialog.ConfirmationDialogNavigator;
import app.listeners.BindingClickListener;
import app.navigation.NavigationPrimaryViewModel;
import app.navigation.NavigationSecondaryViewModel;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import kotlin.jvm.internal.Intrinsics;

public class NavigationActionsBinding extends ActionButtonsBinding2 implements  BindingClickListener.ClickHandler {

    public NavigationActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NavigationActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because one LiveData is observed; executeBindings registers
        // it under index 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (AutoEllipsizeTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
         // In handleClick, source id 2 shows the primary model's navigator and id 1 calls the
         // secondary model's onClick.
         this.backClickListener = new BindingClickListener(this, 2);
         this.openClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrimaryViewModel(final NavigationPrimaryViewModel PrimaryViewModel) {
        this.primaryViewModel = PrimaryViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask 0xd nor 0x8, so a new primary model changes no view; it
            // is read only when the primary button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setSecondaryViewModel(final NavigationSecondaryViewModel SecondaryViewModel) {
        this.secondaryViewModel = SecondaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the secondary model's text LiveData; no other local field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryViewModelText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryViewModelText(LiveData<String> SecondaryViewModelText, int fieldId) {
        // A change reported with fieldId 0 marks bit 0x1 and returns true, which leads to a rebind
        // of the text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void handleClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    secondaryViewModel.onClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (primaryViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.mainNavigator
                    final ConfirmationDialogNavigator viewModelMainNavigator = primaryViewModel.mainNavigator;
                    // A null navigator raises Kotlin's uninitialized property exception naming
                    // mainNavigator; the throw null after it is never reached because that call
                    // always throws.
                    if (viewModelMainNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                        throw null;
                    }
                    viewModelMainNavigator.show();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        app.navigation.NavigationSecondaryViewModel secondaryViewModel = this.secondaryViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextLive = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so the text depends on the LiveData value and the secondary
        // model but not on the primary model. For example, after setSecondaryViewModel the flags
        // are 0x4, and 0x4 & 0xd is 0x4, so the text is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (secondaryViewModel != null) {
                    // read secondaryViewModel.text
                    viewModelTextLive = secondaryViewModel.getText();
                }
                // Registering on every text pass moves the observer to the current LiveData when
                // the model or its LiveData changes; a null LiveData removes the observer.
                updateLiveDataRegistration(0, viewModelTextLive);


                // A LiveData that holds no value yet yields null, which clears the message text.
                if (viewModelTextLive != null) {
                    // read secondaryViewModel.text.getValue()
                    viewModelText = viewModelTextLive.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                this.primaryButton.setOnClickListener(this.backClickListener);
                this.secondaryButton.setOnClickListener(this.openClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelText);
        }
    }
    // Listeners
    public final View.OnClickListener openClickListener;
    public final View.OnClickListener backClickListener;

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
