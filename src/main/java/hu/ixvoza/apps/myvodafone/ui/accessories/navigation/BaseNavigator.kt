/*
 * Manages one fragment container of an activity: screens are pushed by replacing the container and
 * recording a back stack entry whose name carries the container id as a prefix, and they are
 * popped by that name. Each navigation call checks a paused flag driven by the activity lifecycle;
 * while paused, the call is wrapped in an Action and queued, and onResume runs the queue in order.
 * Stack queries filter the shared FragmentManager back stack down to this container's entries and
 * strip the prefix. After pushes and back presses, focus moves into the visible fragment and the
 * soft keyboard is hidden.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.navigation

import io.reactivex.functions.Action as ActionFunctions
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.auth.ActionRunnable
import app.auth.NavigationActionRunnable
import app.deeplink.BackStackLogger
import app.deeplink.BooleanSource as FragmentBackPressed
import app.deeplink.FragmentFalsePredicate
import app.deeplink.NavigateRunnable
import app.deeplink.NavigateWithFlagRunnable
import app.deeplink.NavigationRunnable
import app.deeplink.Navigator
import app.deeplink.ShowFragmentRunnable
import app.logging.Logger2
import app.velnera.handlers.MultiActionRunnable
import app.ui.base.ContainerActivity
import app.ui.base.ReselectableFragment

/**
 * containerId is both the view id fragments are placed into and the prefix of each back stack
 * name; the predicate lets the visible fragment keep the activity from finishing on back.
 */
class BaseNavigator(
    protected val containerId: Int,
    private val baseFragmentActivity: ContainerActivity,
    private val scrollToFocus: Boolean = false,
    private val finishWhenEmpty: Boolean = false,
    private val loggingEnabled: Boolean = false,
    private val hasDefaultParentToNavigateToInsteadOfActivityFinish: (Fragment) -> Boolean = FragmentFalsePredicate,
) : Navigator {

    private val fragmentManager: FragmentManager = baseFragmentActivity.supportFragmentManager
    /**
     * Set in onPause and cleared in onResume; while true, navigation methods queue instead of
     * touching the FragmentManager, since committing after state is saved throws
     * IllegalStateException.
     */
    private var paused = false
    private val pendingCalls = mutableListOf<ActionFunctions>()

    init {
        if (loggingEnabled) {
            fragmentManager.addOnBackStackChangedListener(BackStackLogger(this))
        }
        baseFragmentActivity.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
    }

    override fun onResume(owner: LifecycleOwner) {
        paused = false
        // Removes from the front so calls replay in the order they were made; the flag is cleared
        // first so replayed calls execute instead of queueing again.
        while (pendingCalls.isNotEmpty()) {
            pendingCalls.removeAt(0).run()
        }
    }

    override fun clearImmediate(tag: String?, inclusive: Boolean) {
        if (paused) {
            log("clearImmediate(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(NavigateWithFlagRunnable(this, tag, inclusive))
            return
        }
        // A null tag falls back to this container's bottom entry, so an inclusive call pops this
        // container's whole stack.
        val prefixedTag = tag?.prefixTag() ?: backStackEntries.firstOrNull()?.name.orEmpty()

        // Unlike clear, this pops synchronously, so the back stack is already updated when the
        // method returns.
        fragmentManager.popBackStackImmediate(
            prefixedTag,
            if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
    }

    override fun getScreenTitle(): String? {
        val backStackSize = fragmentManager.backStackEntryCount
        // Reads the whole activity back stack, not only this container: with three entries it
        // returns the tag of entry 1, the screen below the top.
        val previousFragmentIndex = backStackSize - 2

        return if (previousFragmentIndex < 0) null else fragmentManager.getBackStackEntryAt(previousFragmentIndex).entryTag
    }

    override fun push(
        fragment: Fragment,
        addToBackStack: Boolean,
        hideOldFragment: Boolean,
        clearBackStack: Boolean,
    ) {
        if (paused) {
            log("push(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(
                ShowFragmentRunnable(
                    this,
                    fragment,
                    addToBackStack,
                    hideOldFragment,
                    clearBackStack
                )
            )
            return
        }
        // The fragment's class name is its identity, so a second instance of the same class counts
        // as the same screen.
        val fragmentTag: String = fragment.tagOf()

        // Pushing the screen already on top adds nothing; a ReselectableFragment gets the new
        // arguments and is told via onReselected.
        if (navigationStackTags.lastOrNull() == fragmentTag) {
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag.prefixTag())
            if (existingFragment is ReselectableFragment) {
                log("Trying to push the same fragment that is already on Top. Notifying it instead.")
                existingFragment.arguments = fragment.arguments
                existingFragment.onReselected()
            } else {
                log("Trying to push the same fragment that is already on Top.")
            }
            return
        }

        val transaction = fragmentManager.beginTransaction()

        // Example: with container tags [A, B, C], pushing B finds index 1, clear(C) pops back
        // toward it, and B receives the new instance's arguments; the empty transaction is still
        // committed.
        val indexFound = backStackEntries.indexOfFirst { fragmentTag.prefixTag() == it.name }
        if (indexFound != -1) {
            log("Found fragment in stack at position: $indexFound")
            log("Removing fragments until found instance is on top of navigation stack.")
            if (navigationStackTags.size > indexFound + 1) {
                // popBackStack is enqueued, so this pop runs before the later commit of this
                // transaction.
                clear(navigationStackTags[indexFound + 1])
            }
            fragmentManager.findFragmentByTag(fragmentTag.prefixTag())?.arguments = fragment.arguments
        } else {
            if (clearBackStack) {
                log("Clearing BackStack before pushing next fragment.")
                clear()
            }
            if (hideOldFragment) {
                log("Removing top fragment before pushing next fragment.")
                // The pop is asynchronous, so the next call still sees the old top in the stack
                // and flags the entry just below it.
                clear(navigationStackTags.lastOrNull())
                updatePreviousFragmentWithArgNavigationReplacement()
            }

            // Entry name and fragment tag share the prefixed form, e.g. containerId 7 and tag
            // a.Home give 7-a.Home, which backStackEntries and entryTag rely on.
            transaction.replace(containerId, fragment, fragmentTag.prefixTag())

            if (addToBackStack) {
                transaction.addToBackStack(fragmentTag.prefixTag())
            }

            log("Adding fragment to navigation stack: [$fragmentTag], addToBackStack: $addToBackStack")
        }
        transaction.commit()

        // popBackStack here only moves focus into the container fragment and hides the keyboard;
        // it does not pop.
        if (scrollToFocus) {
            popBackStack()
        }
    }

    override fun clear(tag: String?, inclusive: Boolean) {
        if (paused) {
            log("clear(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(NavigateRunnable(this, tag, inclusive))
            return
        }
        val prefixedTag = tag?.prefixTag() ?: backStackEntries.firstOrNull()?.name.orEmpty()

        fragmentManager.popBackStack(
            prefixedTag,
            if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
    }

    /**
     * Keeps entries whose name before the first dash equals containerId, from bottom to top;
     * entries without a name are dropped.
     */
    val backStackEntries: List<FragmentManager.BackStackEntry>
        get() = (0 until fragmentManager.backStackEntryCount)
            .map { fragmentManager.getBackStackEntryAt(it) }
            .filter { backStackEntry ->
                backStackEntry.name?.split("-")?.firstOrNull() == containerId.toString()
            }

    val navigationStackTags: List<String?>
        get() = backStackEntries.map { it.entryTag }

    override fun onBackPressed() {
        if (paused) {
            log("onBackPressed(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(NavigationActionRunnable(this, 1))
            return
        }
        val fragmentInView = getContainerFragment()
        if (fragmentInView == null) {
            log("ActiveFragment was null. Finishing Activity.")
            if (finishWhenEmpty) {
                baseFragmentActivity.finish()
            }
        } else if (fragmentInView is FragmentBackPressed && fragmentInView.isAvailable) {
            log("Fragment implemented FragmentBackPressed and handled onBackPressed()")
        } else {
            // With one entry or none left, nothing is popped; the activity finishes only if
            // finishWhenEmpty is set and the predicate returns false for the visible fragment.
            if (backStackEntries.size <= 1) {
                if (!(hasDefaultParentToNavigateToInsteadOfActivityFinish(fragmentInView)) && finishWhenEmpty) {
                    baseFragmentActivity.finish()
                }
            } else {
                clear(navigationStackTags.lastOrNull())
            }
            popBackStack()
        }
    }

    override fun pop() {
        if (paused) {
            log("pop(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(ActionRunnable(this, 2))
            return
        }

        log("Pop top fragment without calling its FragmentBackPressed implementation.")
        // Unlike onBackPressed, the top fragment's isAvailable is not consulted and the activity
        // is never finished.
        clear(navigationStackTags.lastOrNull())
    }

    override fun getContainerFragment(): Fragment? = fragmentManager.findFragmentById(containerId)

    override fun popBackStack() {
        // Focuses the first child of a scroll view root, or the root itself otherwise, then hides
        // the soft keyboard for the window.
        getContainerFragment()?.let { fragment ->
            fragment.view?.let { root ->
                if (root is NestedScrollView) {
                    root.getChildAt(0)?.requestFocus()
                } else if (root is ScrollView) {
                    root.getChildAt(0)?.requestFocus()
                } else {
                    root.requestFocus()
                }
                ContextCompat.getSystemService(baseFragmentActivity, InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(root.rootView.windowToken, 0)
            }
        }
    }

    override fun removeFragmentInContainerWithoutBackStack() {
        if (paused) {
            log("removeFragmentInContainerWithoutBackStack(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(NavigationRunnable(this, 0))
            return
        }

        val fragmentInContainer = fragmentManager.findFragmentById(containerId)
        if (fragmentInContainer != null) {
            // Removed without a back stack entry, so back navigation cannot bring it back.
            fragmentManager.beginTransaction()
                .remove(fragmentInContainer)
                .commit()
        }
    }

    override fun pushDialogFragment(dialog: DialogFragment) {
        if (paused) {
            log("pushDialogFragment(): Activity is PAUSED -> save call for after onResume().")
            pendingCalls.add(MultiActionRunnable(this, dialog, 1))
            return
        }

        val fragmentTag = dialog.tagOf()
        log("Pushing fragment as dialog: [$fragmentTag]")
        // The dialog is shown by tag with no back stack entry of its own, so it never appears in
        // backStackEntries.
        dialog.show(fragmentManager, fragmentTag)
    }

    // Flags the arguments of the fragment below the top one with skipUnPauseOnReplace.
    private fun updatePreviousFragmentWithArgNavigationReplacement() {
        log("updatePreviousFragmentWithArgNavigationReplacement")
        val previousIndex = navigationStackTags.lastIndex - 1
        if (previousIndex >= 0) {
            val previousTag = navigationStackTags[previousIndex]
            val previousFragment = fragmentManager.findFragmentByTag(previousTag?.prefixTag())
            if (previousTag != null && previousFragment != null) {
                log("previousFragment arguments being updated: ${fragmentManager.findFragmentByTag(previousTag.prefixTag())?.tag}")
                // Existing arguments are changed in place; a fragment without arguments gets a new
                // bundle.
                val arguments = previousFragment.arguments
                    ?.apply { putBoolean("skipUnPauseOnReplace", true) }
                    ?: bundleOf("skipUnPauseOnReplace" to true)
                fragmentManager.findFragmentByTag(previousTag.prefixTag())?.arguments = arguments
            }
        }
    }

    fun log(message: String) =
        message.takeIf { loggingEnabled }?.let { Logger2.forest.log("containerId: $containerId: $it") }

    private fun String.prefixTag(): String = "$containerId-$this"

    /**
     * Strips everything up to the first dash, reversing prefixTag: 7-a.Home becomes a.Home.
     */
    private val FragmentManager.BackStackEntry.entryTag: String? get() = name?.removePrefix("${name?.split("-")?.first()}-")

    /**
     * canonicalName is null for local and anonymous classes, in which case simpleName is used.
     */
    private fun Fragment.tagOf(): String = javaClass.canonicalName ?: javaClass.simpleName
}
