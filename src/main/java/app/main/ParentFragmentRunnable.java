/*
 * Deferred navigation step. It captures a parent fragment class, a destination fragment, a link
 * and two flags, and when run it passes them in the same order to the navigator's navigateByClass.
 * Unlike the three-flag runnable, it names a parent class and carries a link string.
 */
package app.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ParentFragmentRunnable implements Action
{
    public final MainNavigator owner;
    public final Class parentFragmentClass;
    public final Fragment destinationFragment;
    public final String link;
    public final boolean flag1, flag2;

    public ParentFragmentRunnable(MainNavigator owner, Class parentFragmentClass, Fragment destinationFragment, String link, boolean flag1, boolean flag2)
    {
        this.owner = owner;
        this.parentFragmentClass = parentFragmentClass;
        this.destinationFragment = destinationFragment;
        this.link = link;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final void run()
    {
        MainNavigator owner = this.owner;
        Class parentFragmentClass = this.parentFragmentClass;
        Fragment destinationFragment = this.destinationFragment;
        String link = this.link;
        boolean flag1 = this.flag1;
        boolean flag2 = this.flag2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentFragmentClass, "$parentFragmentClass");
        Intrinsics.checkNotNullParameter(destinationFragment, "$destinationFragment");
        // A null link throws when the action runs, not when it is built, so callers without a link
        // must pass a string.
        Intrinsics.checkNotNullParameter(link, "$link");
        owner.navigateByClass(parentFragmentClass, destinationFragment, link, flag1, flag2);
    }
}
