/*
 * Wraps a StringValue so it can cross Android Parcel boundaries and be read back as an action,
 * settings, a label or an enabled flag, with each getter delegating to the wrapped value. Both
 * constructors fall back to StringValue.NULL, so the value is never null. equals, hashCode and
 * toString also delegate, so two wrappers around equal values compare equal and hash alike.
 * Parceling stores only the wrapped value, and CREATOR restores it with StringValue's class
 * loader.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.Action;
import app.state.Settings;
import app.state.StringValue;
import app.state.ValueProvider;

public class ParcelableWrapper implements ValueProvider, Parcelable {

    /**
     * Reads back the one parcelable that writeToParcel wrote. A null read still yields a usable
     * wrapper, because the constructor substitutes StringValue.NULL.
     */
    public final static Parcelable.Creator<ParcelableWrapper> CREATOR = new Parcelable.Creator<ParcelableWrapper>() {
        public ParcelableWrapper createFromParcel(Parcel source) {
            return new ParcelableWrapper((StringValue) source
                    .readParcelable(StringValue.class.getClassLoader()));
        }

        public ParcelableWrapper[] newArray(int size) {
            return new ParcelableWrapper[size];
        }
    };

    public final StringValue value;

    public ParcelableWrapper() {
        this.value = StringValue.NULL;
    }

    public ParcelableWrapper(StringValue value) {
        // Keeps value non-null, so the delegating getters and equals never dereference null.
        if (value == null) value = StringValue.NULL;
        this.value = value;
    }

    @Override
    public StringValue toValue() {
        return this.value;
    }

    public Action getAction() {
        return value.asAction();
    }

    public Settings getSettings() {
        return value.asSettings();
    }

    public String getLabel() {
        return value.getLabel();
    }

    public boolean isEnabled() {
        return value.isEnabled();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ParcelableWrapper) {
            ParcelableWrapper other = (ParcelableWrapper) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing besides the value, so createFromParcel must read exactly one parcelable in
     * return.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.value, flags);
    }
}
