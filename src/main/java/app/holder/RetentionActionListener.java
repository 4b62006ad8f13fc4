/*
 * Binds one retention row's item and snooze action to a click: the listener keeps them as given,
 * and on every click it forwards item.getId() together with the action to the holder's snooze
 * callback.
 */
package app.holder;

import android.view.View;

import app.myservices2.NorsaLixNotificationAction;
import app.myservices2.NorsaLixRetention;

/**
 * Click of a retention row's snooze button: hands the row's id and the snooze action to the
 * holder's snooze listener.
 */
public final class RetentionActionListener implements View.OnClickListener {
    public final RetentionViewHolder holder;
    public final NorsaLixRetention item;
    public final NorsaLixNotificationAction action;

    public RetentionActionListener(RetentionViewHolder holder, NorsaLixRetention item, NorsaLixNotificationAction action) {
        this.holder = holder;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the holder at click time, so one set on the holder after
        // construction is the one invoked.
        holder.getSnoozeClickListener().invoke(item.getId(), action);
    }
}
