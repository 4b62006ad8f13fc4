/*
 * Holds only the nested listener interface; the private constructor keeps the class from being
 * instantiated.
 */
package permission;

/** Permission requests; the listener receives each request's result. */
public final class PermissionManager {
    public interface PermissionListener {
        void onResult(Object value);
    }

    private PermissionManager() {
    }
}
