/*
 * Binds a screen with two option check boxes and an action button to a LanguageSelectorViewModel.
 * Setting the view model, or a change in one of its two Boolean LiveData values, raises bits in
 * mDirtyFlags and schedules a rebind. executeBindings then reads only the LiveData whose bits are
 * set, registers each one for observation and pushes its value into the matching check box. Clicks
 * pass through BindingClickListener to handleClick, which forwards them to the view model by
 * callback id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import app.listeners.BindingClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import languageselector.LanguageSelectorViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginLanguageSelectorBinding extends CheckOptionsBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the title and separator view ids to binding slots 4 and 5; these views have no bound
     * expressions and only need to be found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Callback id 3; handleClick routes it to onActionClicked.
     */
    public final View.OnClickListener actionClickListener;

    /**
     * Callback id 1; handleClick routes it to onSecondOptionClicked.
     */
    public final View.OnClickListener secondOptionClickListener;

    /**
     * Callback id 2; handleClick routes it to onFirstOptionClicked.
     */
    public final View.OnClickListener firstOptionClickListener;
    /**
     * Bit 1 is the second-option LiveData (observer slot 0), bit 2 the first-option LiveData (slot
     * 1), bit 4 the view model and bit 8 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.login_language_selector__title, 4);
        sparseIntArray.put(R.id.login_language_selector__separator, 5);
    }

    public LoginLanguageSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the two check boxes, the button, the title and the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginLanguageSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, which executeBindings uses as slots 0 and 1.
        super(bindingComponent, root, 2, (CheckBox) bindings[2], (CheckBox) bindings[1], (Button) bindings[3], (View) bindings[5], (TextView) bindings[4]);
        // Marks everything dirty until invalidateAll replaces the mask with bit 8 a few lines
        // below.
        this.mDirtyFlags = -1L;
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.actionClickListener = new BindingClickListener(this, 3);
        this.secondOptionClickListener = new BindingClickListener(this, 1);
        this.firstOptionClickListener = new BindingClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        // A null view model means the click is dropped; any id other than 1, 2 or 3 is also
        // ignored.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    LanguageSelectorViewModel languageSelectorViewModel = this.viewModel;
                    if (languageSelectorViewModel != null) {
                        languageSelectorViewModel.onActionClicked();
                    }
                }
            } else {
                LanguageSelectorViewModel languageSelectorViewModel = this.viewModel;
                if (languageSelectorViewModel != null) {
                    languageSelectorViewModel.onFirstOptionClicked();
                }
            }
        } else {
            LanguageSelectorViewModel languageSelectorViewModel = this.viewModel;
            if (languageSelectorViewModel != null) {
                languageSelectorViewModel.onSecondOptionClicked();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageSelectorViewModel languageSelectorViewModel = this.viewModel;
        boolean firstChecked = false;
        boolean secondChecked;
        // For example, when only the first-option LiveData changes, the mask is 2. Then 2 & 13 is
        // 0, so the second value is not read, and 2 & 14 is non-zero, so only the first check box
        // is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> secondSelected;
                if (languageSelectorViewModel != null) {
                    secondSelected = languageSelectorViewModel.getSecondOptionSelected();
                } else {
                    secondSelected = null;
                }
                updateLiveDataRegistration(0, secondSelected);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                secondChecked = ViewDataBinding.safeUnbox(secondSelected != null ? secondSelected.getValue() : null);
            } else {
                secondChecked = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> firstSelected;
                if (languageSelectorViewModel != null) {
                    firstSelected = languageSelectorViewModel.getFirstOptionSelected();
                } else {
                    firstSelected = null;
                }
                updateLiveDataRegistration(1, firstSelected);
                firstChecked = ViewDataBinding.safeUnbox(firstSelected != null ? firstSelected.getValue() : null);
            }
        } else {
            secondChecked = false;
        }
        if ((dirtyFlags & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
        }
        // The listeners never change, so they are attached only on the full pass that
        // invalidateAll triggers.
        if ((dirtyFlags & 8) != 0) {
            this.firstCheckBox.setOnClickListener(this.firstOptionClickListener);
            this.secondCheckBox.setOnClickListener(this.secondOptionClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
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
            // The mask is overwritten rather than OR-ed, because bit 8 alone satisfies every mask
            // in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A value change (fieldId 0) in observer slot 0 sets bit 1 and in slot 1 sets bit 2; any
        // other field id or slot is reported as unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        LiveData liveData2 = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LanguageSelectorViewModel viewModel) {
        // The bit 4 raised next makes both masks 13 and 14 match, so both LiveData values are read
        // again from the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Inflates R.layout.fragment_login_language_selector. With attachToRoot false, root only supplies layout params.
     */
    public static LoginLanguageSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_language_selector, root, attachToRoot);
    }
}
