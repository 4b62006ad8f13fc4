/*
 * Wires the confirm screen's primary button to the view model. The constructor makes one
 * BindingClickListener with source id 1 and this binding as its handler, and a full rebind
 * attaches it. handleClick reads the current view model at click time and calls
 * confirmLanguageChange. Nothing is observed, so onFieldChange never asks for a rebind; the
 * description and the secondary button are only exposed as fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import languageconfirm.LanguageConfirmActions;

/**
 * Binding of layout fragment_settings_language_confirm: a description and two buttons; the
 * primary button confirms the language change through the view model, the secondary one is wired
 * by the screen.
 */
public class SettingsLanguageConfirmBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    // views
    public final AutoEllipsizeTextView descriptionText;
    public final Button primaryButton;
    public final Button secondaryButton;
    // variables
    protected LanguageConfirmActions viewModel;

    private final View.OnClickListener confirmClickListener;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public SettingsLanguageConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: index 0 is the ConstraintLayout, and 1 to 3 are the description and
        // the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsLanguageConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because this binding observes no LiveData or observable.
        super(bindingComponent, root, 0);
        this.descriptionText = (AutoEllipsizeTextView) bindings[1];
        this.primaryButton = (Button) bindings[2];
        this.secondaryButton = (Button) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Created once, before invalidateAll, so the constructor's full pass has a listener to
        // attach; later full rebinds reattach this same instance.
        this.confirmClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /** Inflates R.layout.fragment_settings_language_confirm. */
    public static SettingsLanguageConfirmBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_language_confirm, root, attachToRoot);
    }

    public static SettingsLanguageConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LanguageConfirmActions getViewModel() {
        return viewModel;
    }

    /** The view model the primary button confirms the language change with. */
    public void setViewModel(@Nullable LanguageConfirmActions viewModel) {
        // handleClick reads this field, but executeBindings does not, so a swapped view model
        // takes effect on the next click. The 0x1 flag it raises leads to a pass that writes
        // nothing.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so no change can arrive here and the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads the view model at click time, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        LanguageConfirmActions viewModel = this.viewModel;
        // A click before a view model is set is ignored.
        if (viewModel != null) {
            viewModel.confirmLanguageChange();
        }
    }
}
