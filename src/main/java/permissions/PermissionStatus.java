package permissions;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.state.StringValue;
import app.state.ValueProvider;

/**
 * Permission statuses.
 *
 */
public enum PermissionStatus implements ValueProvider {

    /**
     * The permission is granted.
     */
    GRANTED("granted"),

    /**
     * The permission is denied.
     */
    DENIED("denied"),

    /**
     * The permission has not been determined.
     */
    NOT_DETERMINED("not_determined");

    /**
     * Constructor.
     *
     * @param value The string value.
     */
    PermissionStatus(@NonNull String value) {
        this.value = value;
    }

    public final String value;

    @NonNull
    @Override
    public String toString() {
        // This is the lowercased constant name, which equals value for every constant.
        // PermissionResultReceiver parses the uppercase constant name with valueOf, not this
        // string.
        return name().toLowerCase(Locale.ROOT);
    }

    @NonNull
    @Override
    public StringValue toPlatformValue() {
        return StringValue.of(value);
    }

}
