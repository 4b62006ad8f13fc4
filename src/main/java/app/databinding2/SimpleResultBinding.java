/*
 * Shows a SimpleResult as a title, a description and an optional action button, and sends button
 * clicks to a SimpleResultActionViewModel. The result is the second model (dirty bit 0x1) and
 * drives every displayed value; the action model is the first model (bit 0x2) and is read only
 * when the button is clicked; bit 0x4 is a full invalidation. executeBindings rereads the result
 * for bits 0x1 or 0x4 and attaches the click listener for 0x4 alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import normetor.result.SimpleResult;
import app.normetor.result.action.SimpleResultActionViewModel;
import hu.ixvoza.apps.myvodafone.R;

public class SimpleResultBinding extends ButtonTextBinding2 implements  BindingClickListener.ClickHandler {

    public SimpleResultBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are collected: the scroll view root, three tagged views, and the icon located
        // by id at position 4, which receives no value here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ID_TO_VIEW_INDEX));
    }

    private SimpleResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
         // handleClick ignores the source id, so this single listener always leads to the action
         // model's onActionClick.
         this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setSecondViewModel(final SimpleResult SecondViewModel) {
        this.mSecondViewModel = SecondViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 69 are told at once; the texts change when the requested rebind
        // runs.
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setFirstViewModel(final SimpleResultActionViewModel FirstViewModel) {
        this.mFirstViewModel = FirstViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so a new action model changes no view; the next
            // click reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(final int sourceId, final View callbackArg_0) {
        // Reading the field once into a local makes the null check and the call use the same
        // model.
        final SimpleResultActionViewModel firstViewModel = this.mFirstViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (firstViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            firstViewModel.onActionClick();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonVisible = false;
        java.lang.String viewModelButtonLabel = null;
        java.lang.String viewModelTitle = null;
        normetor.result.SimpleResult secondViewModel = this.mSecondViewModel;
        java.lang.String viewModelDescription = null;

        // Mask 0x5 is 0x1 | 0x4. For example, setSecondViewModel leaves 0x1, and 0x1 & 0x5 is 0x1,
        // so the values are read again; setFirstViewModel leaves 0x2, and 0x2 & 0x5 is 0, so they
        // are not.
        if ((dirtyFlags & 0x5L) != 0) {


                // With no result set, the label, title and description stay null and the button
                // visibility flag stays false.
                if (secondViewModel != null) {
                    // read secondViewModel.buttonLabel
                    viewModelButtonLabel = secondViewModel.getButtonLabel();
                    // read secondViewModel.buttonVisible
                    viewModelButtonVisible = secondViewModel.getButtonVisible();
                    // read secondViewModel.title
                    viewModelTitle = secondViewModel.getTitle();
                    // read secondViewModel.description
                    viewModelDescription = secondViewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's label comes from the result, so the same view receives both its text
            // and its visibility here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelButtonLabel);
            viewadapters.ViewBindingAdapter.setVisible(this.actionButton, viewModelButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription);
        }
    }
    // Listeners
    public final View.OnClickListener clickListener;

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Maps the icon's id to position 4 for mapBindings; it is the only view located by id.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.simple_result__icon, 4);
    }
}
