/*
 * Binds a payment-card edit form to a CardModifyViewModel and a CardModifyPresenter. Two LiveData
 * values from the view model, alertVisible and saveEnabled, are observed in slots 0 and 1. A
 * change to one sets bit 0x1 or 0x2, and executeBindings re-reads only that value to update the
 * alert's visibility or the save button's enabled state. The presenter is never read during
 * binding. The save and cancel listeners look it up on each click and first hide the keyboard.
 * Save then submits the card-name text through the view model, and cancel navigates back.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.cardmodify.CardModifyPresenter;
import app.cardmodify.CardModifyViewModel;
import kotlin.jvm.internal.Intrinsics;

public class PaymentCardModifyBinding extends FormBinding implements BindingClickListener.ClickHandler {

    /**
     * Three id-mapped views fill slots 4 to 6. Slots 0 to 3 are the tagged scroll root, the alert
     * view and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settings_payment_card_modify__root, 4);
        sViewsWithIds.put(R.id.settings_payment_card_modify__card_name_input_container, 5);
        sViewsWithIds.put(R.id.settings_payment_card_modify__card_name_input, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // save button
    public final View.OnClickListener mCallback1;
    // cancel button
    public final View.OnClickListener mCallback2;

    // viewModel.alertVisible
    private static final int LIVE_DATA_ALERTVISIBLE = 0;
    // viewModel.saveEnabled
    private static final int LIVE_DATA_SAVEENABLED = 1;

    public PaymentCardModifyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the alert, two buttons and the three id-mapped form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PaymentCardModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, one for each LiveData value.
        super(bindingComponent, root, 2
                , (AlertView) bindings[1]
                , (Button) bindings[3]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (Button) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Called after both listeners are assigned, since the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of every mask executeBindings tests, so
                // the first pass does all the work.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot. Returning true tells the binding framework a rebind
        // is needed, and any other slot is ignored.
        switch (localFieldId) {
            case LIVE_DATA_ALERTVISIBLE :
                return onChangeViewModelAlertVisible((LiveData) object, fieldId);
            case LIVE_DATA_SAVEENABLED :
                return onChangeViewModelSaveEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertVisible(LiveData<Boolean> viewModelAlertVisible, int fieldId) {
        // field id 0 stands for the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the alertVisible bit, so the next pass skips the saveEnabled work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(LiveData<Boolean> viewModelSaveEnabled, int fieldId) {
        // Same handling as the alert handler, but sets bit 0x2. Any nonzero field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardModifyViewModel viewModel = this.mViewModel;
        boolean viewModelSaveEnabledGetValueUnboxed = false;
        java.lang.Boolean viewModelAlertVisibleGetValue = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        LiveData<Boolean> viewModelAlertVisible = null;
        LiveData<Boolean> viewModelSaveEnabled = null;

        // 0x1b is the union of alertVisible, saveEnabled, viewModel and full rebind. The presenter
        // bit 0x4 is absent, so setPresenter alone evaluates nothing.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers alertVisible (0x1), viewModel (0x8) and full rebind (0x10). For example,
            // a saveEnabled change leaves only 0x2, which fails this test but passes the 0x1a
            // test.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertVisible
                    viewModelAlertVisible = viewModel.alertVisible();
                }
                // Registers the observer on the current LiveData and replaces any earlier one in
                // slot 0. With null, the registration is removed.
                updateLiveDataRegistration(LIVE_DATA_ALERTVISIBLE, viewModelAlertVisible);

                if (viewModelAlertVisible != null) {
                    // read viewModel.alertVisible.getValue()
                    viewModelAlertVisibleGetValue = viewModelAlertVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.saveEnabled();
                }
                // Same re-registration for slot 1, so a new view model moves the observer to its
                // saveEnabled LiveData.
                updateLiveDataRegistration(LIVE_DATA_SAVEENABLED, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.getValue()
                    viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so the save button is disabled until
                // saveEnabled holds true.
                viewModelSaveEnabledGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x19L) != 0) {
                // The nullable Boolean is passed on without unboxing.
                BindingAdapters.setVisible(this.alertView, viewModelAlertVisibleGetValue);
        }
        // Listeners are attached only on a full rebind. They read mPresenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {
                this.cancelButton.setOnClickListener(mCallback2);
                this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.saveButton.setEnabled(viewModelSaveEnabledGetValueUnboxed);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener: 1 for save, 2 for cancel.
        switch (sourceId) {
            case 1: {
                CardModifyPresenter presenter = mPresenter;
                if (presenter != null) {
                    // The keyboard is hidden before any state is read.
                    presenter.getNavigator().hideKeyboard();
                    CardModifyViewModel presenterViewModel = presenter.getViewModel();
                    if (presenterViewModel == null) {
                        // throwUninitializedPropertyAccessException always throws, and the throw
                        // null after it only satisfies Java's flow analysis.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FormBinding presenterBinding = presenter.getBinding();
                    if (presenterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns the input field's Editable into the String that is
                    // submitted.
                    presenterViewModel.submit(java.lang.String.valueOf(presenterBinding.inputField.getText()));
                }
                break;
            }
            case 2: {
                CardModifyPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.getNavigator().hideKeyboard();
                    // Cancel submits nothing and only hides the keyboard and navigates back.
                    presenter.getNavigator().navigateBack();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(CardModifyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so this only schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(CardModifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.alertVisible
        flag 1 (0x2L): viewModel.saveEnabled
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
