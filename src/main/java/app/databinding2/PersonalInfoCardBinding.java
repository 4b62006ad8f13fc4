/*
 * Fills a personal-information card from the LinearCardViewModel held in mViewModel. The
 * constructor maps four views, clears their tags and calls invalidateAll so the first pass binds
 * everything. Later setViewModel calls request a rebind, and executeBindings copies three view
 * model fields onto the card, the title and the divider in one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import linearcard.LinearCardViewModel;
import viewadapters.ViewBindingAdapter;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Card for a LinearCardViewModel. It binds the content description, the text, and the visibility of both
 * the title and the divider. Dirty bit 1 means the view model changed and bit 2 means everything
 * changed.
 */
public class PersonalInfoCardBinding extends LinearCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The container LinearLayout is located by its id and placed in slot 3, while slots 0 to 2
        // hold the card, the title and the divider.
        sViewsWithIds.put(R.id.settings_personal_information_card__container, 3);
    }

    public PersonalInfoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PersonalInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (CardView) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        cardView.setTag(null);
        titleText.setTag(null);
        divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LinearCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelVisibility = false;
        String viewModelText = null;
        String viewModelContentDescription = null;
        LinearCardViewModel viewModel = this.mViewModel;
        // With no view model all three values keep their defaults, so the rebind passes a null
        // description, null text and false visibility.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelContentDescription = viewModel.contentDescription;
            viewModelText = viewModel.text;
            viewModelVisibility = viewModel.visibility;
        }
        if ((3 & dirtyFlags) != 0) {
            // setContentDescription is called only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.cardView.setContentDescription(viewModelContentDescription);
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelText);
            // One visibility flag feeds both the title and the divider, so the two always get the
            // same value.
            ViewBindingAdapter.setVisible(this.titleText, viewModelVisibility);
            ViewBindingAdapter.setVisible(this.divider, viewModelVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
