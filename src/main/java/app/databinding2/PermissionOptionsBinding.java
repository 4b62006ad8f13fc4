/*
 * Binds two tappable cards with check boxes to a PermissionOptionsViewModel (held as firstModel)
 * and a PermissionOptionsHandler (held as secondModel). executeBindings copies the view model's
 * first- and second-option LiveData into the check boxes, reading only the values whose dirty bits
 * are set. Card taps go to handleClick, which flips both check boxes through the handler's binding
 * and calls onOptionChanged only when the view model shows the selection moving to the other
 * option.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.BindingClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import settingslanguage.PermissionOptionsHandler;
import languagesettings.PermissionOptionsViewModel;

public class PermissionOptionsBinding extends ChoiceCardsBinding implements BindingClickListener.ClickHandler {

    /**
     * Callback id 2; selects the second option.
     */
    public final View.OnClickListener secondCardClickListener;

    /**
     * Callback id 1; selects the first option.
     */
    public final View.OnClickListener firstCardClickListener;
    /**
     * Bit 1 is the second-option LiveData (slot 0), bit 2 the first-option LiveData (slot 1), bit
     * 4 the handler, bit 8 the view model and bit 16 a full invalidate.
     */
    public long mDirtyFlags;

    public PermissionOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // No id-only views are mapped: all five slots (root, two cards, two check boxes) come from
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PermissionOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots read in executeBindings.
        super(bindingComponent, root, 2, (FrameLayout) bindings[1], (FrameLayout) bindings[3], (CheckBox) bindings[2], (CheckBox) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstCardView.setTag(null);
        this.secondCardView.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.secondCardClickListener = new BindingClickListener(this, 2);
        this.firstCardClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        // The check boxes are set directly, before the view model reports any change. Example: the
        // second option is selected and its LiveData holds TRUE; tapping the first card checks the
        // first box, unchecks the second and calls onOptionChanged. If the LiveData holds null,
        // neither branch calls it.
        if (callbackId != 1) {
            if (callbackId == 2) {
                PermissionOptionsHandler permissionOptionsHandler = this.secondModel;
                if (permissionOptionsHandler != null) {
                    ChoiceCardsBinding choiceCardsBinding = permissionOptionsHandler.binding;
                    if (choiceCardsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A missing handler binding or view model throws a Kotlin
                    // UninitializedPropertyAccessException; throw null is never reached.
                    choiceCardsBinding.firstCheckBox.setChecked(false);
                    ChoiceCardsBinding choiceCardsBinding2 = permissionOptionsHandler.binding;
                    if (choiceCardsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    choiceCardsBinding2.secondCheckBox.setChecked(true);
                    PermissionOptionsViewModel permissionOptionsViewModel = permissionOptionsHandler.viewModel;
                    if (permissionOptionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Only FALSE counts as a switch to the second option; TRUE or null leaves
                    // onOptionChanged uncalled.
                    if (Intrinsics.areEqual(permissionOptionsViewModel.getSecondOptionSelected().getValue(), Boolean.FALSE)) {
                        permissionOptionsHandler.onOptionChanged();
                    }
                }
            }
        } else {
            PermissionOptionsHandler permissionOptionsHandler = this.secondModel;
            if (permissionOptionsHandler != null) {
                ChoiceCardsBinding choiceCardsBinding = permissionOptionsHandler.binding;
                if (choiceCardsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                choiceCardsBinding.firstCheckBox.setChecked(true);
                ChoiceCardsBinding choiceCardsBinding2 = permissionOptionsHandler.binding;
                if (choiceCardsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                choiceCardsBinding2.secondCheckBox.setChecked(false);
                PermissionOptionsViewModel permissionOptionsViewModel = permissionOptionsHandler.viewModel;
                if (permissionOptionsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Only TRUE counts as a switch away from the second option, so tapping the first
                // card while the first is already selected does nothing beyond the check boxes.
                if (Intrinsics.areEqual(permissionOptionsViewModel.getSecondOptionSelected().getValue(), Boolean.TRUE)) {
                    permissionOptionsHandler.onOptionChanged();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionOptionsViewModel permissionOptionsViewModel = this.firstModel;
        boolean firstChecked = false;
        boolean secondChecked;
        // 27 is 1 | 2 | 8 | 16. The inner masks narrow it down: 25 reads only the second-option
        // LiveData and 26 only the first. For example, a first-option change gives mask 2, so only
        // the first check box is rewritten.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> secondSelected;
                if (permissionOptionsViewModel != null) {
                    secondSelected = permissionOptionsViewModel.getSecondOptionSelected();
                } else {
                    secondSelected = null;
                }
                updateLiveDataRegistration(0, secondSelected);
                // safeUnbox makes a missing view model, a missing LiveData or a null value read as
                // unchecked.
                secondChecked = ViewDataBinding.safeUnbox(secondSelected != null ? secondSelected.getValue() : null);
            } else {
                secondChecked = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> firstSelected;
                if (permissionOptionsViewModel != null) {
                    firstSelected = permissionOptionsViewModel.getFirstOptionSelected();
                } else {
                    firstSelected = null;
                }
                updateLiveDataRegistration(1, firstSelected);
                firstChecked = ViewDataBinding.safeUnbox(firstSelected != null ? firstSelected.getValue() : null);
            }
        } else {
            secondChecked = false;
        }
        // Bit 16 comes only from invalidateAll; the card listeners are fixed objects, so one
        // attachment suffices.
        if ((dirtyFlags & 16) != 0) {
            this.firstCardView.setOnClickListener(this.firstCardClickListener);
            this.secondCardView.setOnClickListener(this.secondCardClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
        }
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondChecked);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 satisfies every mask above, so one pass rewrites both check boxes and
            // attaches the listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A value change (fieldId 0) in slot 0 marks bit 1 and in slot 1 marks bit 2; other ids or
        // slots are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(PermissionOptionsHandler handler) {
        this.secondModel = handler;
        synchronized (this) {
            // Bit 4 matches none of the masks in executeBindings, since the handler is only read
            // when a card is tapped.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(PermissionOptionsViewModel viewModel) {
        this.firstModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both masks 25 and 26, so both LiveData values are read and registered
            // from the new view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
