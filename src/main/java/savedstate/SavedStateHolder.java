/*
 * A String round trip: whatever saveState returns must be readable by restoreState.
 */
package savedstate;

/**
 * A view model whose state outlives its fragment: the fragment stores saveState() in its saved
 * instance state and hands it back to restoreState() when it is created again.
 */
public interface SavedStateHolder {
    String saveState();

    void restoreState(String savedState);
}
