/*
 * Wires the two buttons of an onboarding consents screen to an OnboardingConsentsHandler. No data
 * is bound to any view. The handler is only stored, then read when a click arrives. The first
 * button records its label with the analytics manager and opens the consents link; the second
 * records its label and declines the consents.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.BindingClickListener;
import analytics.OnboardingAnalyticsManager;
import onboardingconsents.OnboardingConsentsHandler;
import consentsview.OnboardingConsentsContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Callback ids: 1 is the first button and 2 is the second.
 */
public class OnboardingConsentsBinding extends ButtonPanelBinding implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener firstButtonClickListener;

    public final View.OnClickListener secondButtonClickListener;
    /**
     * Bit 1 is the handler and bit 2 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.onboarding_consents__header, 3);
        sparseIntArray.put(R.id.onboarding_consents__onboarding_subtitle, 4);
        sparseIntArray.put(R.id.onboarding_consents__steps, 5);
        sparseIntArray.put(R.id.onboarding_consents__step_consents_label, 6);
        sparseIntArray.put(R.id.onboarding_consents__step_permissions_label, 7);
        sparseIntArray.put(R.id.onboarding_consents__content, 8);
        sparseIntArray.put(R.id.onboarding_consents__description, 9);
        sparseIntArray.put(R.id.onboarding_consents__recommendation_logo, 10);
        sparseIntArray.put(R.id.onboarding_consents__recommendation_label, 11);
    }

    public OnboardingConsentsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the two buttons and nine id-only views mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OnboardingConsentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[8], (Button) bindings[2], (TextView) bindings[9], (View) bindings[3],
                (TextView) bindings[4], (TextView) bindings[11], (ImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.firstButtonClickListener = new BindingClickListener(this, 1);
        this.secondButtonClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        // A null handler drops the click. The handler's analytics manager, binding and view model
        // must all be set before any click, or a Kotlin UninitializedPropertyAccessException is
        // thrown. The throw null after each check only ends that path for the compiler.
        if (callbackId != 1) {
            if (callbackId == 2) {
                OnboardingConsentsHandler onboardingConsentsHandler = this.handler;
                if (onboardingConsentsHandler != null) {
                    OnboardingAnalyticsManager analyticsManager = onboardingConsentsHandler.onboardingAnalyticsManager;
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalyticsManager");
                        throw null;
                    }
                    ButtonPanelBinding binding = onboardingConsentsHandler.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label comes from the binding stored on the handler, not from this
                    // binding's own button. Tracking happens before the view model check, so a
                    // click with the view model unset is still recorded before the exception.
                    analyticsManager.trackButtonClick(binding.secondButton.getText().toString());
                    OnboardingConsentsContract onboardingConsentsViewModel = onboardingConsentsHandler.viewModel;
                    if (onboardingConsentsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The second button's click ends here: its label has been recorded, then the
                    // consents are declined.
                    onboardingConsentsViewModel.declineConsents();
                }
            }
        } else {
            OnboardingConsentsHandler onboardingConsentsHandler = this.handler;
            if (onboardingConsentsHandler != null) {
                OnboardingAnalyticsManager analyticsManager = onboardingConsentsHandler.onboardingAnalyticsManager;
                if (analyticsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalyticsManager");
                    throw null;
                }
                ButtonPanelBinding binding = onboardingConsentsHandler.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same order for the first button: its label is recorded before the view model is
                // checked, then the consents link is opened.
                analyticsManager.trackButtonClick(binding.firstButton.getText().toString());
                OnboardingConsentsContract onboardingConsentsViewModel = onboardingConsentsHandler.viewModel;
                if (onboardingConsentsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                onboardingConsentsViewModel.openConsentsLink();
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
        // Only a full invalidate attaches the listeners; setHandler sets bit 1, which no step here
        // reads, because the handler is looked up at click time.
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.secondButton.setOnClickListener(this.secondButtonClickListener);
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
            // Overwrites the -1 set in the constructor, leaving only the bit that attaches the
            // listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(OnboardingConsentsHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    /**
     * Inflates R.layout.fragment_onboarding_consents. With attachToRoot false, root only supplies layout params.
     */
    public static OnboardingConsentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_consents, root, attachToRoot);
    }
}
