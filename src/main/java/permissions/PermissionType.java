/*
 * Lists the permission types handled here. Each constant carries a lowercase string value, which
 * toPlatformValue wraps as a StringValue. toString gives the lowercased constant name, which for
 * both constants equals that value.
 */
package permissions;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.state.StringValue;
import app.state.ValueProvider;

/**
 * Supported Android permissions.
 *
 */
public enum PermissionType implements ValueProvider {
    /**
     * Display notifications permission.
     */
    DISPLAY_NOTIFICATIONS("display_notifications"),

    /**
     * Location.
     */
    LOCATION("location");

    public final String value;

    PermissionType(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }

    @NonNull
    @Override
    public StringValue toPlatformValue() {
        return StringValue.of(value);
    }
}
