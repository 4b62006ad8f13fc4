/*
 * Binds a layout of two buttons and two text views to a ButtonsViewModel whose four LiveData
 * strings supply their texts, and forwards button taps to the model's confirm or cancel.
 * dirtyFlags holds one bit per observed LiveData (0x1 primary, 0x2 secondary, 0x4 body, 0x8
 * ellipsize text), plus 0x10 for a new model and 0x20 for full invalidation. Setters and change
 * callbacks set bits; executeBindings swaps them out under the lock and refreshes only the views
 * whose masks they hit.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import buttons.ButtonsViewModel;
import app.listeners.BindingClickListener;

public class ButtonsBinding extends ButtonTextBinding implements BindingClickListener.ClickHandler {

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x20, which lies in every
     * mask executeBindings tests.
     */
    public long dirtyFlags = -1L;
    /**
     * The ids cross over. secondClickListener carries id 1 (confirm) and is placed on
     * secondaryButton; firstClickListener carries id 2 (cancel) and is placed on primaryButton.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    public ButtonsBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four views at 1 to 4. The null id map means none of
        // them is located by view id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ButtonsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 4 is the count of observed LiveData fields, the local ids 0 to 3 handled in
        // onFieldChange.
        super(component, view, 4, (Button) bindings[4],
                (Button) bindings[3],
                (AutoEllipsizeTextView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.autoEllipsizeText.setTag(null);
        this.text.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.secondClickListener = new BindingClickListener(this, 1);
        this.firstClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Does nothing until a model is set; ids other than 1 and 2 are ignored.
     */
    @Override
    public final void handleClick(int now, View view) {
        switch (now) {
            case 1: {
                final ButtonsViewModel buttonsViewModel = model;
                if (buttonsViewModel != null) {
                    buttonsViewModel.confirm();
                }
                break;
            }
            case 2: {
                final ButtonsViewModel buttonsViewModel = model;
                if (buttonsViewModel != null) {
                    buttonsViewModel.cancel();
                }
                break;
            }
        }
    }

    /**
     * Example: a new model sets 0x10, which hits 0x3f and all four fetch masks, so every text is
     * re-read and re-registered. A change of only the body text sets 0x4, so just the 0x34 branch
     * runs and only the text view is rewritten. Values left null by skipped branches are never
     * written, since each write uses its fetch mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ButtonsViewModel model = this.model;
        String secondaryText;
        String bodyText;
        String ellipsizeText;
        String primaryText;
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<String> data;
                if (model != null) {
                    data = model.getPrimaryText();
                } else {
                    data = null;
                }
                // Index 0 must match case 0 of onFieldChange; a null LiveData releases the
                // previous observation.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    primaryText = data.getValue();
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<String> data;
                if (model != null) {
                    data = model.getSecondaryText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    secondaryText = data.getValue();
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<String> data;
                if (model != null) {
                    data = model.getBodyText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    bodyText = data.getValue();
                } else {
                    bodyText = null;
                }
            } else {
                bodyText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<String> data;
                if (model != null) {
                    data = model.getEllipsizeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    ellipsizeText = data.getValue();
                } else {
                    ellipsizeText = null;
                }
            } else {
                ellipsizeText = null;
            }
        } else {
            ellipsizeText = null;
            secondaryText = null;
            bodyText = null;
            primaryText = null;
        }
        // Click listeners are attached only under the full-invalidation bit 0x20.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
        }
        // autoEllipsizeText follows the ellipsize LiveData (bit 0x8), and text follows the body
        // LiveData (bit 0x4).
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.autoEllipsizeText, ellipsizeText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.text, bodyText);
        }
    }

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
     * Overwrites any pending bits, which is enough since 0x20 is in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Each case marks its own bit and returns true; ids beyond 3 report no change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrimaryText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelSecondaryText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelBodyText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelEllipsizeText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeModelPrimaryText(final LiveData<String> modelPrimaryText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryText(final LiveData<String> modelSecondaryText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBodyText(final LiveData<String> modelBodyText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEllipsizeText(final LiveData<String> modelEllipsizeText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 fetches all four LiveData values from the new model. A null model leaves every text
     * null and releases the observations.
     */
    @Override
    public void setModel(final ButtonsViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

}
