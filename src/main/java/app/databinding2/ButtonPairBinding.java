/*
 * Wires the two buttons of a two-button layout to click handlers and sends each click to one of
 * two presenter objects. Both buttons use the same BindingClickListener type, told apart by id. Id
 * 1 (first button) calls onFirstButtonClicked on the ButtonPairViewModel held as secondPresenter.
 * Id 2 (second button) asks the ButtonPairScreen's mainNavigator to refresh content. The
 * presenters are read only when a button is clicked, so setting one marks a dirty bit and requests
 * a rebind but changes no view. executeBindings only attaches the listeners, and only when
 * invalidateAll's bit 0x04 is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.MainNavigator2;
import app.listeners.BindingClickListener;
import buttonpair.ButtonPairScreen;
import buttonpair.ButtonPairViewModel;
import hu.ixvoza.apps.myvodafone.R;
import kotlin.jvm.internal.Intrinsics;

public class ButtonPairBinding extends TwoButtonsBinding2 implements BindingClickListener.ClickHandler {

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit set guarded by this: 0x01 is the first presenter, 0x02 the second presenter and 0x04 a
     * full rebind. executeBindings reads the set and clears it.
     */
    public long dirtyFlags;

    public ButtonPairBinding(DataBindingComponent bindingComponent, View view) {
        // Three view slots: 0 is the root ConstraintLayout, 1 and 2 are the buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (Button) views[1], (Button) views[2]);
        this.dirtyFlags = -1L;


        ((ConstraintLayout) views[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the view can be
        // mapped back to its binding.
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        // Replaces the -1 set above with 0x04 alone and schedules the first pass, which attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                ButtonPairViewModel secondPresenter = this.secondPresenter;
                boolean presenterNotNull = secondPresenter != null;
                if (presenterNotNull) {
                    secondPresenter.onFirstButtonClicked();
                }
                break;
            }

            case 2: {
                ButtonPairScreen firstPresenter = this.firstPresenter;
                boolean presenterNotNull = firstPresenter != null;
                if (presenterNotNull) {
                    MainNavigator2 mainNavigator = firstPresenter.mainNavigator;
                    // An unset mainNavigator raises UninitializedPropertyAccessException, so the
                    // throw null after it never runs.
                    if (mainNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                        throw null;
                    }
                    mainNavigator.refreshContent();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A bit set by a setter on
        // another thread during this pass is then kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-rebind bit attaches the listeners. The presenter bits 0x01 and 0x02 skip
        // this step because the listeners read the presenters at click time.
        if ((0x0004L & dirtyFlags) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public void setFirstPresenter(ButtonPairScreen firstPresenter) {
        this.firstPresenter = firstPresenter;
        synchronized (this) {
            // Bit 0x01 is not tested in executeBindings, so this rebind only clears the flags.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();

    }

    @Override
    public void setSecondPresenter(ButtonPairViewModel secondPresenter) {
        this.secondPresenter = secondPresenter;
        synchronized (this) {
            // Bit 0x02 is not tested either; the new view model is used on the next click of the
            // first button.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        requestRebind();

    }


    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            this.dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after any
            // setter or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

}
