package savedstate

/**
 * Marks a value that a view model stores as JSON in saveState and reads back in restoreState.
 */
interface SavedState
