/*
 * Binds the add-card form layout to three inputs. An AddNewCard supplies label, hint and alert
 * strings. An AddNewCardModel exposes five LiveData values. An AddNewCardFragment is read only
 * when a button is tapped. Setters and LiveData change callbacks OR bits into dirtyFlags, and
 * executeBindings takes and clears those bits under the lock, then re-reads and rewrites only the
 * views whose mask overlaps them. Bits 0x1 to 0x10 are the five observed LiveData fields in
 * onFieldChange order, 0x20 is errorModel, 0x40 viewModel, 0x80 model and 0x100 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.analytics4.WebViewController;
import app.ui.AddNewCardModel;
import addcard.AddNewCardFragment;
import payments.card.AddNewCard;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.LiveDataBindingAdapters;
import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;

public class AddNewCardBinding extends FormAlertBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps ids of views that need no expression to their slots in the array built by mapBindings:
     * the root layout, the card name input and the terms label take slots 10 to 12, after the
     * views in slots 0 to 9.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.add_new_card__root, 10);
        VIEW_ID_INDEX.put(R.id.add_new_card__card_name_input, 11);
        VIEW_ID_INDEX.put(R.id.add_new_card__terms_and_conditions_label, 12);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x100, which is
     * enough because 0x100 lies inside every mask executeBindings tests.
     */
    public long dirtyFlags = -1L;
    /**
     * These listeners call handleClick with id 2 and id 1 respectively. The id, not the field
     * name, picks the branch: secondClickListener drives the save-or-validate branch and
     * firstClickListener the submitCard branch.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    public AddNewCardBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree and fills a 13-slot array: ten slots for the
        // views cast below plus the three ids in VIEW_ID_INDEX.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, VIEW_ID_INDEX));
    }

    private AddNewCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 passed to the base constructor is the number of LiveData fields this binding
        // observes, matching local field ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type found at that slot, or
        // construction fails with ClassCastException.
        super(component, view, 5, (Button) bindings[9],
                (AlertView) bindings[2],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[1],
                (AlertView) bindings[5],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (ConstraintLayout) bindings[10],
                (Button) bindings[8],
                (AlertView) bindings[7],
                (CheckBox) bindings[6],
                (TextView) bindings[12]);
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        submitButton.setTag(null);
        alertTop.setTag(null);
        emailLayout.setTag(null);
        alertBottom.setTag(null);
        passwordEdit.setTag(null);
        passwordLayout.setTag(null);
        secondaryButton.setTag(null);
        alertMiddle.setTag(null);
        checkBox.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);

        // Storing the binding on the root view under R.id.dataBinding lets it be looked up later
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Id 2 ends up on submitButton and id 1 on secondaryButton; both are attached in
        // executeBindings when bit 0x100 is set.
        this.secondClickListener = new BindingClickListener(this, 2);
        this.firstClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dispatches on the listener id: 1 arrives from secondaryButton and 2 from submitButton. Both
     * branches do nothing while viewModel is unset. Both read Kotlin lateinit properties of the
     * fragment and throw UninitializedPropertyAccessException naming the property if it has not
     * been assigned yet.
     */
    @Override
    public final void handleClick(int now, View view) {
        switch (now) {
            case 1: {
                final AddNewCardFragment addNewCardViewModel = viewModel;
                if (addNewCardViewModel != null) {
                    WebViewController analyticsManager = addNewCardViewModel.settingsAnalyticsManager;
                    if (analyticsManager == null) {
                        // This call always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("settingsAnalyticsManager");
                        throw null;
                    }
                    analyticsManager.close();
                    addNewCardViewModel.getModel().showErrors();
                    AddNewCardModel cardModel = addNewCardViewModel.model;
                    if (cardModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FormAlertBinding binding = addNewCardViewModel.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The card name comes from the emailEdit field of the fragment's binding and
                    // is passed to submitCard with the checkbox state. String.valueOf on a null
                    // Editable yields the text null rather than throwing.
                    String cardName = String.valueOf(binding.emailEdit.getText());
                    FormAlertBinding checkBoxBinding = addNewCardViewModel.binding;
                    if (checkBoxBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardModel.submitCard(cardName, checkBoxBinding.checkBox.isChecked());
                }
                break;
            }
            case 2: {
                final AddNewCardFragment addNewCardViewModel = viewModel;
                if (addNewCardViewModel != null) {
                    WebViewController analyticsManager = addNewCardViewModel.settingsAnalyticsManager;
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsAnalyticsManager");
                        throw null;
                    }
                    analyticsManager.reload();
                    AddNewCardModel cardModel = addNewCardViewModel.model;
                    if (cardModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Only when isFormValid returns true does save run. An invalid form instead
                    // gets showErrors followed by validate, and nothing is saved.
                    if (cardModel.isFormValid()) {
                        addNewCardViewModel.getModel().save();
                    } else {
                        addNewCardViewModel.getModel().showErrors();
                        addNewCardViewModel.getModel().validate();
                    }
                }
                break;
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so bits set by setters or callbacks during
     * the pass stay for the next one. Each value is computed or defaulted to null or false, then
     * written only under the mask that computed it, so defaults never reach a view. Example: a
     * change of the card name alert LiveData sets 0x2. Then 0x2 & 0x19f enters the model block,
     * only the 0x182 branch re-reads, and only alertTop's visibility is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddNewCard errorModel = this.errorModel;
        final AddNewCardModel model = this.model;
        // 0x120 combines the errorModel bit 0x20 with the invalidation bit 0x100. The strings are
        // copied only from a non-null errorModel, but the write block runs on the bit alone, so
        // setting a null errorModel clears every label, hint and alert text.
        final long errorModelDirty = 0x120L & dirtyFlags;
        String secondaryButtonText;
        String maxPaymentAmountHelperText;
        String termsAndConditionsAlertText;
        String saveButtonText;
        String cardNameHint;
        String cardNameAlertText;
        String cardNameHelperText;
        String maxPaymentAmountHint;
        String maxPaymentAmountAlertText;
        String termsAndConditionsCheckBoxText;
        if (errorModelDirty != 0L && errorModel != null) {
            // The secondary button submits the card (and is the one enabled by isSaveEnabled), so it
            // carries the save label; the submit button leaves the screen and carries the back label.
            secondaryButtonText = errorModel.saveButtonText;
            maxPaymentAmountHelperText = errorModel.maxPaymentAmountHelperText;
            termsAndConditionsAlertText = errorModel.termsAndConditionsAlertText;
            saveButtonText = errorModel.backButtonText;
            cardNameHint = errorModel.cardNameHint;
            cardNameAlertText = errorModel.cardNameAlertText;
            termsAndConditionsCheckBoxText = errorModel.termsAndConditionsCheckBoxText;
            cardNameHelperText = errorModel.cardNameHelperText;
            maxPaymentAmountHint = errorModel.maxPaymentAmountHint;
            maxPaymentAmountAlertText = errorModel.maxPaymentAmountAlertText;
        } else {
            maxPaymentAmountAlertText = null;
            maxPaymentAmountHint = null;
            cardNameHelperText = null;
            secondaryButtonText = null;
            maxPaymentAmountHelperText = null;
            termsAndConditionsAlertText = null;
            saveButtonText = null;
            cardNameHint = null;
            cardNameAlertText = null;
            termsAndConditionsCheckBoxText = null;
        }
        Boolean termsAlertVisible;
        boolean saveEnabled;
        Boolean cardNameAlertVisible;
        MutableLiveData<String> maxPaymentAmountText;
        Boolean maxPaymentAmountAlertVisible;
        // 0x19f is the union of the five LiveData bits with 0x80 and 0x100. A new model re-reads
        // and re-registers all five values, while a single LiveData change re-reads only its own.
        if ((dirtyFlags & 0x19fL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> data;
                if (model != null) {
                    data = model.getMaxPaymentAmountAlertVisible();
                } else {
                    data = null;
                }
                // The index is the local field id onFieldChange switches on, so 0 must stay paired
                // with the max payment amount alert visibility. Passing null when there is no
                // model drops the earlier observation.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    maxPaymentAmountAlertVisible = data.getValue();
                } else {
                    maxPaymentAmountAlertVisible = null;
                }
            } else {
                maxPaymentAmountAlertVisible = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<Boolean> data;
                if (model != null) {
                    data = model.getCardNameAlertVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    cardNameAlertVisible = data.getValue();
                } else {
                    cardNameAlertVisible = null;
                }
            } else {
                cardNameAlertVisible = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (model != null) {
                    maxPaymentAmountText = model.getMaxPaymentAmountText();
                } else {
                    maxPaymentAmountText = null;
                }
                // Unlike the other four, the MutableLiveData object itself is kept, because
                // bindText below takes the live data rather than its current value.
                updateLiveDataRegistration(2, maxPaymentAmountText);
                if (maxPaymentAmountText != null) {
                    maxPaymentAmountText.getValue();
                }
            } else {
                maxPaymentAmountText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> data;
                if (model != null) {
                    data = model.isSaveEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // safeUnbox maps a missing model, missing LiveData or null value to false, which
                // disables secondaryButton.
                saveEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                saveEnabled = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<Boolean> data;
                if (model != null) {
                    data = model.getTermsAlertVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    termsAlertVisible = data.getValue();
                } else {
                    termsAlertVisible = null;
                }
            } else {
                termsAlertVisible = null;
            }
        } else {
            cardNameAlertVisible = null;
            maxPaymentAmountAlertVisible = null;
            maxPaymentAmountText = null;
            termsAlertVisible = null;
            saveEnabled = false;
        }
        // Listeners and the text watcher are attached only on full invalidation, such as the one
        // the constructor triggers. inputCallback then feeds typed amount text back into the
        // model.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.submitButton.setOnClickListener(this.secondClickListener);
            LiveDataBindingAdapters.setTextChangedListener(this.passwordEdit, this.inputCallback);
            this.secondaryButton.setOnClickListener(this.firstClickListener);
        }
        if (errorModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, saveButtonText);
            this.alertTop.setAlertText(cardNameAlertText);
            this.emailLayout.setHint(cardNameHint);
            this.emailLayout.setHelperText(cardNameHelperText);
            this.alertBottom.setAlertText(maxPaymentAmountAlertText);
            this.passwordLayout.setHint(maxPaymentAmountHint);
            this.passwordLayout.setHelperText(maxPaymentAmountHelperText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            this.alertMiddle.setAlertText(termsAndConditionsAlertText);
            TextViewBindingAdapter.setText(this.checkBox, termsAndConditionsCheckBoxText);
        }
        // Each alert view follows its own bit: alertTop the card name alert, alertBottom the max
        // payment amount alert and alertMiddle the terms alert.
        if ((dirtyFlags & 0x182L) != 0L) {
            ViewBindingAdapter.setViewVisible(this.alertTop, cardNameAlertVisible);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewBindingAdapter.setViewVisible(this.alertBottom, maxPaymentAmountAlertVisible);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // bindText receives the live data object, which is null when no model is set.
            LiveDataBindingAdapters.bindText(this.passwordEdit, maxPaymentAmountText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.secondaryButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBindingAdapter.setViewVisible(this.alertMiddle, termsAlertVisible);
        }
    }

    /**
     * True from any setter call until the next pass clears the flags. This includes the viewModel
     * bit 0x40, which no mask in executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces rather than ORs the flags; other pending bits are not needed because 0x100 already
     * satisfies every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each case sets that field's
     * bit (0x1 to 0x10) and returns true so a rebind is requested; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMaxPaymentAmountAlertVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCardNameAlertVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMaxPaymentAmountText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTermsAlertVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeModelMaxPaymentAmountAlertVisible(final LiveData<Boolean> modelMaxPaymentAmountAlertVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardNameAlertVisible(final LiveData<Boolean> modelCardNameAlertVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxPaymentAmountText(final MutableLiveData<String> modelMaxPaymentAmountText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaveEnabled(final LiveData<Boolean> modelSaveEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTermsAlertVisible(final LiveData<Boolean> modelTermsAlertVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setters store the value, set their bit, notify this binding's observers with a property id
     * and request a rebind. Here 0x20 makes the next pass rewrite all ten strings.
     */
    @Override
    public void setErrorModel(final AddNewCard ErrorModel) {
        this.errorModel = ErrorModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is tested by no mask, because viewModel is only read when a click arrives, so no
     * view changes here.
     */
    @Override
    public void setViewModel(final AddNewCardFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x80 makes the next pass fetch and re-register all five LiveData values from the new
     * model, or release them when it is null.
     */
    @Override
    public void setModel(final AddNewCardModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    // writes the edited amount back into the model's live data
    public InverseBindingListener inputCallback = new InverseBindingListener() {

        // Runs when passwordEdit's text changes; with no model set, the typed text is dropped.
        // Setting the MutableLiveData notifies its observers, so if it is the one registered as
        // local field 2, bit 0x4 is set and passwordEdit is rebound through bindText.
        @Override
        public void onChange() {
            final String InputValue = LiveDataBindingAdapters.getTextValue(passwordEdit);
            final AddNewCardModel nullableViewModel = model;
            if (nullableViewModel != null) {
                final MutableLiveData<String> maxPaymentAmountText = nullableViewModel.getMaxPaymentAmountText();
                if (maxPaymentAmountText != null) {
                    maxPaymentAmountText.setValue(InputValue);
                }
                // An edited amount clears the refusals and enables saving again.
                nullableViewModel.showErrors();
            }
        }
    };
}
