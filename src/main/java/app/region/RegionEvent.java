/*
 * Defines an analytics event named region_event with event type 2. Its parameters carry an exit
 * action alongside region_id and source keys, and its request is built from those parameters.
 */
package app.region;

import app.events.AnalyticsEvent;
import app.events.EventParams;
import app.events.EventRequest;

import logging.Logger;

import app.tracking.BaseEvent;

public class RegionEvent
extends BaseEvent
implements AnalyticsEvent {
    @Override
    public boolean isValid() {
        Logger.log("The region ID and source must not be null.");
        return false;
    }

    @Override
    public final EventParams buildEvent() {
        EventParams.Builder builder = EventParams.builder();
        builder.put("region_id", null);
        builder.put("source", null);
        builder.put("action", "exit");
        return builder.build();
    }

    @Override
    public int getEventType() {
        return 2;
    }

    @Override
    public EventRequest toRequest() {
        // The parameters are rebuilt on each call, so the request always reflects buildEvent's
        // current output.
        return EventRequest.create(this.buildEvent());
    }

    @Override
    public final String getEventName() {
        return "region_event";
    }
}
