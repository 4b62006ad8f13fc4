/*
 * Default-method interface that fans one resume signal out to three hooks.
 */
package callbacks

/**
 * Implemented by the view models that act when their screen comes back to the foreground;
 * ViewModelRefreshCallback calls onResumed() on the current screen's view model. The implementers
 * name that one callback onResume, onScreenResumed or onLifecycleCreate, so each name is here
 * with an empty default and onResumed() calls all of them.
 */
interface LifecycleCallbacks {

    /**
     * An implementer that overrides onResumed itself skips all three hooks unless it calls the
     * default.
     */
    fun onResumed() {
        onResume()
        onScreenResumed()
        onLifecycleCreate()
    }

    fun onResume() {}

    fun onScreenResumed() {}

    fun onLifecycleCreate() {}
}
