/*
 * Forwards a view click to a shared ClickHandler together with an index fixed at construction, so
 * one handler can tell apart many views that each have their own listener.
 */
package app.listeners;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void handleClick(int index, View view);
    }

    public final ClickHandler handler;
    public final int index;

    public BindingClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ClickHandler handler = this.handler;
        int index = this.index;
        handler.handleClick(index, view);
    }
}
