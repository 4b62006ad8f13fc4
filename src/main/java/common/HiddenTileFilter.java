package common;

/**
 * Handed the outcome of a permission request once it is known.
 */
public interface HiddenTileFilter {

    /**
     * Called with the outcome of the request.
     *
     * @param result The outcome.
     */
    void onGranted(Object result);
}
