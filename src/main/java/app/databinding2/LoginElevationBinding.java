/*
 * Binds the login elevation layout. It finds a back button, a description button and a description
 * text, clears their binding tags, and gives each button a BindingClickListener built with this
 * binding and an id that handleClick switches on. setViewModel and setHandler only store the
 * object, set a dirty bit, notify and request a rebind. executeBindings attaches the listeners
 * only when bit 4 is set, which invalidateAll does from the constructor. Because handleClick reads
 * handler and viewModel at click time, swapping either one takes effect on the next click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.BindingClickListener;
import app.main.MainNavigator2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import kotlin.jvm.internal.Intrinsics;
import loginelevation.LoginElevationFragment;
import elevation.LoginElevationActions;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LoginElevationBinding extends LoginButtonsBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener descriptionClickListener;
    public long mDirtyFlags = -1L;

    static {
        // The description text is located by its id rather than by a binding tag and lands in slot
        // 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.login_elevation__description, 3);
    }

    public LoginElevationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginElevationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description button, slot 3 the description text and slot 1 the back
        // button; slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 0, (Button) bindings[2], (AutoEllipsizeTextView) bindings[3], (Button) bindings[1]);
        this.descriptionButton.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that handleClick switches on, so they must match
        // its case labels.
        this.backClickListener = new BindingClickListener(this, 1);
        this.descriptionClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LoginElevationActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setHandler(LoginElevationFragment handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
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
        // Bit 4 is only ever set by invalidateAll; after setHandler the flags are 2, 2 & 4 is 0,
        // and the listeners are not attached again.
        if ((dirtyFlags & 4) != 0) {
            this.descriptionButton.setOnClickListener(this.descriptionClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                LoginElevationFragment handler = this.handler;
                if (handler != null) {
                    handler.onBackClick();
                    return;
                }
                return;
            case 2:
                LoginElevationActions viewModel = this.viewModel;
                if (viewModel != null) {
                    // This case needs a non-null viewModel, but then uses handler's mainNavigator;
                    // if that property was never set, the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException.
                    MainNavigator2 mainNavigator = this.handler.mainNavigator;
                    if (mainNavigator != null) {
                        mainNavigator.refreshContent();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                        // Never reached, because the intrinsic always throws; the statement only
                        // ends the branch for Java's flow rules.
                        throw null;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates R.layout.fragment_login_elevation. With attachToRoot false, root only supplies layout params.
     */
    public static LoginElevationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_elevation, root, attachToRoot);
    }
}
