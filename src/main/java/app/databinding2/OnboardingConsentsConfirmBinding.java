/*
 * Binds a consents confirmation screen whose confirm and cancel buttons report to an
 * OnboardingConsentsConfirmFragment presenter. Both clicks record the decision with the fragment's
 * analytics manager and close its consents host. Confirm then also calls confirmConsents on the
 * fragment's view model. The presenter is read at click time, so setPresenter's bit 0x01 changes
 * no view, and only the full-rebind bit 0x02 attaches the two listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.OnboardingAnalyticsManager;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import kotlin.jvm.internal.Intrinsics;
import onboardingconsentsconfirm.OnboardingConsentsConfirmFragment;
import consents.ConsentsConfirmActions;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class OnboardingConsentsConfirmBinding extends AutoEllipsizeButtonsBinding implements BindingClickListener.ClickHandler {

    /**
     * Places the confirmation label, which has no binding expression, at slot 3.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener onConfirmClickListener;
    public final View.OnClickListener onCancelClickListener;
    /**
     * Bits 0x01 presenter and 0x02 full rebind.
     */
    public long dirtyFlags;

    public OnboardingConsentsConfirmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private OnboardingConsentsConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (Button) views[2], (Button) views[1], (AutoEllipsizeTextView) views[3]);
        this.dirtyFlags = -1L;


        ((ConstraintLayout) views[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onConfirmClickListener = new BindingClickListener(this, 1);
        // Ids 1 and 2 select the confirm and cancel branches in handleClick.
        this.onCancelClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.onboarding_consents_confirm__confirmation_label, 3);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                OnboardingConsentsConfirmFragment presenter = this.presenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    OnboardingAnalyticsManager analyticsManager = presenter.onboardingAnalyticsManager;
                    if (analyticsManager == null) {
                        // An unset analytics manager throws UninitializedPropertyAccessException
                        // before anything is tracked or closed.
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalyticsManager");
                        throw null;
                    }
                    // true records the confirmation. The host is closed before the view model is
                    // checked, so an unset viewModel throws after the host has been closed.
                    analyticsManager.trackConsentsDecision(true);
                    presenter.getConsentsHost().close();

                    ConsentsConfirmActions viewModel = presenter.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.confirmConsents();
                }
                break;
            }

            case 2: {
                OnboardingConsentsConfirmFragment presenter = this.presenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    OnboardingAnalyticsManager analyticsManager = presenter.onboardingAnalyticsManager;
                    if (analyticsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalyticsManager");
                        throw null;
                    }
                    // false records the refusal, and cancel closes the host without touching the
                    // view model.
                    analyticsManager.trackConsentsDecision(false);
                    presenter.getConsentsHost().close();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full pass attaches both listeners; a presenter change (0x01) skips this step.
        if ((0x0002L & dirtyFlags) != 0) {
            this.cancelButton.setOnClickListener(this.onCancelClickListener);
            this.confirmButton.setOnClickListener(this.onConfirmClickListener);
        }
    }

    @Override
    public void setPresenter(OnboardingConsentsConfirmFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();

    }

    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            // 0x02 alone attaches the listeners, so clicks register before any presenter is set,
            // and they do nothing until one is.
            this.dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        return false;
    }

    /**
     * Inflates R.layout.fragment_onboarding_consents_confirm. With attachToRoot false, root only supplies layout params.
     */
    public static OnboardingConsentsConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_consents_confirm, root, attachToRoot);
    }
}
