/*
 * Forwards a click on an item view to the owner's click callback, passing the position captured
 * when the listener was made. The callback is read at click time, and nothing happens when none is
 * set.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;

    public final ItemHost owner;

    public PositionClickListener(ItemHost owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ItemHost owner = this.owner;
        int positionInGroup = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 adapter = owner.getClickListener();
        if (adapter != null) {
            adapter.invoke(positionInGroup);
        }
    }
}
