/*
 * Binds a SIM details card to two sources. The first is a SimDialogState holding the PIN and PUK
 * texts, a description, visibility flags and empty-state texts. The second is a DeviceViewModel
 * supplying three LiveData values for the title text, the error text and the error text's
 * visibility. Each source and each LiveData owns one bit in mDirtyFlags, so executeBindings
 * touches only the views fed by what changed. An included no-item layout is wired in as a child
 * binding: invalidation, pending checks, the lifecycle owner and execution are passed on to it,
 * and it takes its title and subtitle from the state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import device.DeviceViewModel;
import sim.SimDialogState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

public class MyServicesDevicesSimBinding extends ProfileDetailsBinding {

    /**
     * Declares that the root (slot 0) includes the include_no_item layout, whose binding lands in
     * slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 10 to 16 hold views located only by id, such as the card, guideline, icon and the four
     * PIN/PUK labels.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The card at slot 2; it is shown or hidden together with the description.
     */
    public final CardView simCardView;
    /**
     * Bits 1, 2 and 8 are the LiveData in observer slots 0, 1 and 3; bit 4 is the included binding
     * in slot 2; bit 16 is the state, bit 32 the view model and bit 64 a full invalidate.
     */
    public long mDirtyFlags;
    // The bound views under this binding's names (the base keeps them as deviceInfoText1,
    // deviceInfoText2/3, mLabelGroup and the value texts next to the pin and puk labels).
    private final TextView descriptionText;
    private final TextView titleText;
    private final TextView errorText;
    private final ImageLabelBinding includeNoItem;
    private final TextView pin1Text;
    private final TextView pin2Text;
    private final TextView puk1Text;
    private final TextView puk2Text;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_no_item"}, new int[]{9}, new int[]{R.layout.include_no_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.my_services_devices_sim__card, 10);
        sparseIntArray.put(R.id.my_services_devices_sim__guideline, 11);
        sparseIntArray.put(R.id.my_services_devices_sim__icon, 12);
        sparseIntArray.put(R.id.my_services_devices_sim__pin1, 13);
        sparseIntArray.put(R.id.my_services_devices_sim__pin2, 14);
        sparseIntArray.put(R.id.my_services_devices_sim__puk1, 15);
        sparseIntArray.put(R.id.my_services_devices_sim__puk2, 16);
    }

    public MyServicesDevicesSimBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 to 9 for bound views and the include, 10 to 16 for the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MyServicesDevicesSimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, matching the branches of onFieldChange.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[10], (TextView) bindings[1], (Guideline) bindings[11], (ImageView) bindings[12],
                (TextView) bindings[3], (TextView) bindings[4], (ImageLabelBinding) bindings[9], (TextView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[16],
                (TextView) bindings[8]);
        this.descriptionText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.includeNoItem = (ImageLabelBinding) bindings[9];
        this.pin1Text = (TextView) bindings[5];
        this.pin2Text = (TextView) bindings[6];
        this.puk1Text = (TextView) bindings[7];
        this.puk2Text = (TextView) bindings[8];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[2];
        this.simCardView = cardView;
        cardView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        ViewDataBinding includedBinding = this.includeNoItem;
        if (includedBinding != null) {
            // Linking the child to this binding lets rebind requests from the include go through
            // this binding.
            includedBinding.mContainingBinding = this;
        }
        this.pin1Text.setTag(null);
        this.pin2Text.setTag(null);
        this.puk1Text.setTag(null);
        this.puk2Text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SimDialogState simDialogState = this.state;
        DeviceViewModel deviceViewModel = this.viewModel;
        // 80 is 16 | 64: the state fields are applied only after setState or a full invalidate.
        long stateDirty = dirtyFlags & 80;
        String puk2;
        String puk1;
        String noItemMessage;
        String noItemTitle;
        String pin2;
        boolean contentVisible;
        String pin1;
        boolean noItemVisible;
        String description;
        // A null state on a dirty pass still goes through the else branch. Its null texts and
        // false flags hide the card, the description and the no-item view, and clear all four
        // PIN/PUK texts.
        if (stateDirty != 0 && simDialogState != null) {
            puk2 = simDialogState.puk2;
            puk1 = simDialogState.puk1;
            noItemMessage = simDialogState.noItemMessage;
            noItemTitle = simDialogState.noItemTitle;
            pin2 = simDialogState.pin2;
            contentVisible = simDialogState.contentVisible;
            pin1 = simDialogState.pin1;
            noItemVisible = simDialogState.noItemVisible;
            description = simDialogState.description;
        } else {
            description = null;
            noItemVisible = false;
            pin1 = null;
            puk2 = null;
            puk1 = null;
            noItemMessage = null;
            noItemTitle = null;
            pin2 = null;
            contentVisible = false;
        }
        String title;
        String error;
        Boolean errorVisible;
        // 107 combines the three LiveData bits (1, 2, 8) with the view model (32) and invalidate
        // (64). Each inner mask adds 32 | 64 to a single LiveData bit: 97 for bit 1, 98 for bit 2,
        // 104 for bit 8.
        if ((dirtyFlags & 107) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<Boolean> errorVisibleData;
                if (deviceViewModel != null) {
                    errorVisibleData = deviceViewModel.getHasNameLiveData();
                } else {
                    errorVisibleData = null;
                }
                // Registering with slot 0 moves observation to the LiveData just read and drops
                // any earlier one, so later changes arrive through onFieldChange as bit 1.
                updateLiveDataRegistration(0, errorVisibleData);
                if (errorVisibleData != null) {
                    errorVisible = errorVisibleData.getValue();
                } else {
                    errorVisible = null;
                }
            } else {
                errorVisible = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<String> titleData;
                if (deviceViewModel != null) {
                    titleData = deviceViewModel.getResourceLiveData();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<String> errorData;
                if (deviceViewModel != null) {
                    errorData = deviceViewModel.getNameLiveData();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    error = errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            title = null;
            error = null;
            errorVisible = null;
        }
        // State-driven views are written only when the state bits were set; a pass triggered by a
        // LiveData change leaves them as they were.
        if (stateDirty != 0) {
            ViewBindingAdapter.setVisible(this.simCardView, contentVisible);
            ViewBindingAdapter.bindText(this.descriptionText, description);
            ViewBindingAdapter.setVisible(this.descriptionText, contentVisible);
            this.includeNoItem.setTitle(noItemTitle);
            this.includeNoItem.setSubtitle(noItemMessage);
            // The include's root view is shown or hidden here, while its texts are set through the
            // child binding's own setters.
            ViewBindingAdapter.setVisible(this.includeNoItem.getRoot(), noItemVisible);
            TextViewBindingAdapter.setText(this.pin1Text, pin1);
            TextViewBindingAdapter.setText(this.pin2Text, pin2);
            TextViewBindingAdapter.setText(this.puk1Text, puk1);
            TextViewBindingAdapter.setText(this.puk2Text, puk2);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.errorText, error);
        }
        if ((dirtyFlags & 97) != 0) {
            // errorVisible stays a boxed Boolean and can be null when the view model or its value
            // is missing.
            ViewBindingAdapter.setVisible(this.errorText, errorVisible);
        }
        // Runs after the title and subtitle are set, so the include applies them in this same
        // pass.
        executeBindingsOn(this.includeNoItem);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this mask is non-zero or while the include still has work.
        return this.includeNoItem.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 matches every mask in executeBindings; the include is invalidated too, so
            // both redraw completely.
            this.mDirtyFlags = 64L;
        }
        this.includeNoItem.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are LiveData and set bits 1, 2 and 8; slot 2 is the included binding
        // and sets bit 4. Only fieldId 0 counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                ImageLabelBinding imageLabelBinding = (ImageLabelBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            LiveData liveData2 = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        LiveData liveData3 = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include's own LiveData observers follow the same
        // lifecycle.
        this.includeNoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(SimDialogState state) {
        this.state = state;
        synchronized (this) {
            // Bit 16 makes stateDirty non-zero on the next pass, so every state-driven view is
            // rewritten.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setViewModel(DeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
