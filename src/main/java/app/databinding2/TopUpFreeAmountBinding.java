/*
 * Binds a free top-up amount form to the LiveData of a TopUpFreeAmountActions: submit enabled
 * state, subtitle text and visibility, alert text and visibility, and a two-way amount. Each
 * LiveData is observed under its own local field id, 0 to 5. A change calls onFieldChange, which
 * sets that id's bit, and executeBindings then re-reads only the LiveData and views whose masks
 * include the bit. The submit button dismisses the keyboard through the AlertState's host screen
 * and calls onSubmitClick. Text typed into the input field flows back into the amount through
 * amountTextListener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bindingadapters.ViewBindings;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.adapters.LiveDataBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import freeamountscreen.TopUpFreeAmountActions;
import topupamount.AlertState;

public class TopUpFreeAmountBinding extends AlertFormBinding2 implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found only by id take slots 6 to 10; slots 1 to 5 are the bound views and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_up_free_amount__container, 6);
        sViewsWithIds.put(R.id.top_up_free_amount__amount_label, 7);
        sViewsWithIds.put(R.id.top_up_free_amount__amount_input_container, 8);
        sViewsWithIds.put(R.id.top_up_free_amount__payment_method_label, 9);
        sViewsWithIds.put(R.id.top_up_free_amount__payment_method_selector, 10);
    }

    public TopUpFreeAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        11,
                        null,
                        sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private TopUpFreeAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, one per observed LiveData.
        super(bindingComponent, root, 6,
                ((AlertView) bindings[4]),
                ((TextInputEditText) bindings[3]),
                ((TextInputLayout) bindings[8]),
                ((TextView) bindings[7]),
                ((ConstraintLayout) bindings[6]),
                ((Button) bindings[5]),
                ((TextView) bindings[9]),
                ((RecyclerView) bindings[10]),
                ((TextView) bindings[2]),
                ((TextView) bindings[1])
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        alertView.setTag(null);
        inputField.setTag(null);
        submitButton.setTag(null);
        subtitle.setTag(null);
        errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x20 are LiveData changes in field-id order, 0x40 is setState, 0x80 is setAction
     * and 0x100 is a full rebind; -1 holds until the constructor's invalidateAll sets 0x100.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;


    @Override
    public final void handleClick(int index, View view){
        // state is read only here, which is why its bit 0x40 is in none of the masks in
        // executeBindings.
        if(state != null){
            state.getHostScreen().dismissKeyboard();
            TopUpFreeAmountActions viewModel = state.viewModel;
            // A missing viewModel on the state throws UninitializedPropertyAccessException through
            // Kotlin's intrinsics, so the throw after it is never reached.
            if(viewModel == null){
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.onSubmitClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean submitEnabled = false;
        String subtitleText = null;
        String alertText = null;
        androidx.lifecycle.MutableLiveData<String> amount = null;
        Boolean subtitleVisible = null;
        Boolean alertVisible = null;
        // 0x1bf is every bit except 0x40, so a state change alone reads no LiveData. Each inner
        // mask joins its own LiveData bit with 0x80 and 0x100. After setAction the flags are 0x80,
        // so all six LiveData are fetched from the new action and registered again; a subtitle
        // update (0x2) reruns only the 0x182 block.
        if((dirtyFlagsCapture & 0x1bfL) != 0){
            if((dirtyFlagsCapture & 0x181L) != 0){
                LiveData<Boolean> submitEnabledData = null;
                if(action != null){
                    submitEnabledData = action.getSubmitEnabled();
                }
                // Registering replaces any LiveData previously observed under id 0, and a null
                // argument drops it; safeUnbox turns a missing or null value into false.
                updateLiveDataRegistration(0, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            }
            if((dirtyFlagsCapture & 0x182L) != 0){
                LiveData<String> subtitleData = null;
                if(action != null){
                    subtitleData = action.getSubtitle();
                }
                updateLiveDataRegistration(1, subtitleData);
                if(subtitleData != null){
                    subtitleText = subtitleData.getValue();
                }
            }
            if((dirtyFlagsCapture & 0x184L) != 0){
                LiveData<String> alertTextData = null;
                if(action != null){
                    alertTextData = action.getAlertText();
                }
                updateLiveDataRegistration(2, alertTextData);
                if(alertTextData != null){
                    alertText = alertTextData.getValue();
                }
            }
            if((dirtyFlagsCapture & 0x188L) != 0){
                if(action != null){
                    amount = action.getAmount();
                }
                // amount is kept as the MutableLiveData itself because bindText below takes the
                // LiveData rather than its value.
                updateLiveDataRegistration(3, amount);
                if(amount != null){
                    String amountValue = amount.getValue();
                }
            }
            if((dirtyFlagsCapture & 0x190L) != 0){
                LiveData<Boolean> subtitleVisibleData = null;
                if(action != null){
                    subtitleVisibleData = action.getSubtitleVisible();
                }
                updateLiveDataRegistration(4, subtitleVisibleData);
                if(subtitleVisibleData != null){
                    subtitleVisible = subtitleVisibleData.getValue();
                }
            }
            if((dirtyFlagsCapture & 0x1a0L) != 0){
                LiveData<Boolean> alertVisibleData = null;
                if(action != null){
                    alertVisibleData = action.getAlertVisible();
                }
                updateLiveDataRegistration(5, alertVisibleData);
                if(alertVisibleData != null){
                    alertVisible = alertVisibleData.getValue();
                }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // value was just read.
        if((dirtyFlagsCapture & 0x184L) != 0){
            alertView.setAlertText(alertText);
        }
        if((dirtyFlagsCapture & 0x1a0L) != 0){
            ViewBindings.setVisible(alertView, alertVisible);
        }
        if((dirtyFlagsCapture & 0x188L) != 0){
            LiveDataBindingAdapters.bindText(inputField, amount);
        }
        // The text-change listener and click listener are fixed objects, attached only on a full
        // rebind.
        if((dirtyFlagsCapture & 0x100L) != 0){
            LiveDataBindingAdapters.setTextChangedListener(inputField, amountTextListener);
            submitButton.setOnClickListener(clickListener);
        }
        if((dirtyFlagsCapture & 0x181L) != 0){
            submitButton.setEnabled(submitEnabled);
        }
        if((dirtyFlagsCapture & 0x182L) != 0){
            TextViewBindingAdapter.setText(subtitle, subtitleText);
        }
        // subtitleVisible drives both the subtitle and errorText.
        if((dirtyFlagsCapture & 0x190L) != 0){
            ViewBindings.setVisible(subtitle, subtitleVisible);
            ViewBindings.setVisible(errorText, subtitleVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask, so a full rebind refreshes every value, view and
            // listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        switch(index){
            case 0 :{
                return onChangeSubmitEnabled(object, propertyId);
            }
            case 1 :{
                return onChangeSubtitle(object, propertyId);
            }
            case 2 :{
                return onChangeAlertText(object, propertyId);
            }
            case 3 :{
                return onChangeAmount(object, propertyId);
            }
            case 4 :{
                return onChangeSubtitleVisible(object, propertyId);
            }
            case 5 :{
                return onChangeAlertVisible(object, propertyId);
            }
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(Object object, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and leaves the flags unchanged.
        // The other change handlers follow the same pattern with their own bits.
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertText(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleVisible(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertVisible(Object object, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(AlertState state) {
        this.state = state;
        synchronized (this){
            dirtyFlags |= 0x40L;
        }
        // Notifies callbacks with property id 57 before scheduling the rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAction(TopUpFreeAmountActions action) {
        this.action = action;
        synchronized (this){
            // A new action records 0x80, which makes the next pass fetch and register all six
            // LiveData from it.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    // Writes the text typed into the input field back into the view model's amount.
    public InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached this listener. The typed
            // text is written into the action's amount, and that value change comes back through
            // onChangeAmount as bit 0x8.
            String amountText = LiveDataBindingAdapters.getTextValue(inputField);
            TopUpFreeAmountActions viewModel = action;
            androidx.lifecycle.MutableLiveData<String> amountFromViewModel = null;
            boolean viewModelNotNull = false;
            androidx.lifecycle.MutableLiveData<String> amount = null;



            // With no action set, the typed text is dropped and onAmountChanged is not called.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                amountFromViewModel = viewModel.getAmount();

                amount = amountFromViewModel;
            }
            if (viewModelNotNull) {
                if (amount != null) {
                    // LiveData.setValue has to run on the main thread, which holds for text-change
                    // callbacks coming from the view.
                    amount.setValue(amountText);
                }
                // An edited amount clears the refusal and enables the button again.
                viewModel.onAmountChanged();
            }
        }
    };
}
