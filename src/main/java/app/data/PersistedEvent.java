/*
 * Abstract value type pairing a row id with its TransportContext and event;
 * AutoValuePersistedEvent implements it.
 */
package app.data;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEvent {

    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
