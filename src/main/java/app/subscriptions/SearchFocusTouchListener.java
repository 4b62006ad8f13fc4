/*
 * Touch listener for the subscriptions screen that hides the soft keyboard when the search input
 * has focus at touch time, without consuming the touch.
 */
package app.subscriptions;

import android.view.MotionEvent;
import android.view.View;
import app.databinding2.InputFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusTouchListener implements View.OnTouchListener {
    public final SubscriptionsFragment fragment;

    public SearchFocusTouchListener(SubscriptionsFragment subscriptionsFragment) {
        this.fragment = subscriptionsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final SubscriptionsFragment fragment = this.fragment;
        final int classInit = SubscriptionsFragment.STABILITY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InputFormBinding inputFormBinding = fragment.binding;
        // A touch that arrives before the fragment's binding is set throws
        // UninitializedPropertyAccessException.
        if (inputFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (inputFormBinding.inputEdit.hasFocus()) {
            fragment.getMainNavigator().hideKeyboard();
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
