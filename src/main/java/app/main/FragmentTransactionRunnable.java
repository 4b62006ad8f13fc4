/*
 * Deferred navigation step. It captures a navigator, a destination fragment and three flags, and
 * when run as an RxJava Action it forwards them unchanged to the navigator's navigateFragment.
 * Capturing at construction lets the navigation happen later with the values current when it was
 * scheduled.
 */
package app.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class FragmentTransactionRunnable implements Action
{
    public final MainNavigator owner;
    public final Fragment destinationFragment;
    /**
     * Passed positionally as the last three navigateFragment arguments, so their meaning is set by
     * that method.
     */
    public final boolean flag1, flag2, flag3;

    public FragmentTransactionRunnable(MainNavigator owner, Fragment destinationFragment, boolean flag1, boolean flag2, boolean flag3)
    {
        this.owner = owner;
        this.destinationFragment = destinationFragment;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public final void run()
    {
        MainNavigator owner = this.owner;
        Fragment destinationFragment = this.destinationFragment;
        boolean flag1 = this.flag1;
        boolean flag2 = this.flag2;
        boolean flag3 = this.flag3;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(destinationFragment, "$destinationFragment");
        owner.navigateFragment(destinationFragment, flag1, flag2, flag3);
    }
}
