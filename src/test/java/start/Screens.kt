/*
 * Helpers that let Robolectric tests act as a user: find what is on screen, tap it, pull to
 * refresh, run the main looper until a condition holds, sign in, and draw screens to PNG files.
 * The view finders walk the tree depth-first in child order and skip any subtree whose root is not
 * shown, so hidden views never match. Sign-in goes through signInController to typeSignIn, which
 * waits with idleUntil for the login fragment before filling it in.
 */
package start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.screens.LoginFragment
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The fragment the user sees: the last visible one. */
fun shown(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

/** The texts of the shown TextViews under a view. */
fun shownTexts(view: View): List<String> = when {
    // isShown is false when this view or any ancestor is not visible or not attached, so the whole
    // subtree is skipped here.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The app's link of the router's paths (string resources, in order), followed by tail. */
fun appLink(context: Context, vararg paths: Int, tail: String = ""): String =
    "${context.getString(R.string.deep_link_scheme)}://${context.getString(R.string.host)}" + paths.joinToString("") { context.getString(it) } + tail

/** The fragments of the activity, the nested ones included. */
fun all(fragments: List<Fragment>): List<Fragment> =
    fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

/** The last visible fragment of type T, nested ones included. */
inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
    all(activity.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isVisible }

/** The shown TextView under view whose text is text. */
fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    // Children are searched in index order and the first match wins. A TextView with other text
    // falls to the last branch and gives null.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** The shown button under view whose text is text. */
fun button(view: View, text: String): Button? = when {
    !view.isShown -> null
    view is Button -> view.takeIf { it.text.toString() == text }
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
    else -> null
}

/** Taps the clickable view that holds the shown text, as a finger on that text would. */
fun tap(root: View, text: String) {
    var view: View? = find(root, text)
    // Climbs from the text to the nearest ancestor with a click listener, such as a label inside a
    // card whose container handles the click. Above the root the parent is not a View, so the as?
    // cast gives null and the assertion below fails.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    org.junit.Assert.assertTrue("nothing to tap for $text", view != null)
    view!!.tapEnabled()
}

/** Taps the view as a finger can: only while it is enabled. */
fun View.tapEnabled() {
    org.junit.Assert.assertTrue("disabled: $this", isEnabled)
    performClick()
}

/** The user pulls the screen down: the activity's refresh layout tells its listener (the shown screen's). */
fun pullToRefresh(activity: FragmentActivity) {
    // The cast and the !! throw unless the activity is a BaseActivity that has a refresh layout.
    val layout = (activity as BaseActivity).swipeRefreshLayout!!
    // The listener has no public getter, so the private field mListener is read by reflection and
    // called directly. The layout's refreshing state is left as it was.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Runs the main looper until done holds, for at most 80 steps of 250 ms. */
fun idleUntil(done: () -> Boolean) {
    // At most 80 rounds advance the looper by 20 s and sleep 8 s of real time. The loop returns
    // without failing when done never holds, so callers follow it with an assertion or cast that
    // reports the timeout. done is checked before each idle, so a condition that already holds
    // costs nothing.
    for (i in 0 until 80) {
        if (done()) return
        // The backend answers on the app's worker threads in real time; the main looper's clock moves on.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }
}

/**
 * Starts MainActivity, waits for the sign-in screen, types the credentials and taps the login button;
 * beforeSubmit sees the filled-in screen.
 */
fun signIn(username: String, password: String, beforeSubmit: (FragmentActivity) -> Unit = {}): FragmentActivity =
    signInController(username, password, beforeSubmit).get()

/** As signIn, giving the activity's controller (for the intents that reach the running activity). */
fun signInController(username: String, password: String, beforeSubmit: (FragmentActivity) -> Unit = {}): ActivityController<MainActivity> {
    // A returning user: onboarding is behind them.
    MyVodafoneApp.getAppComponent(RuntimeEnvironment.getApplication()).notificationService.setOnboardingFinished()
    // setup() runs create, start, postCreate, resume and visible, so the window is attached before
    // the test waits for the sign-in screen.
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    typeSignIn(controller.get(), username, password, beforeSubmit)
    return controller
}

/** Waits for the sign-in screen, types the credentials and taps the login button; beforeSubmit sees the filled-in screen. */
fun typeSignIn(activity: FragmentActivity, username: String, password: String, beforeSubmit: (FragmentActivity) -> Unit = {}) {
    // If the login fragment never shows, the cast on the next line fails.
    idleUntil { shown(activity) is LoginFragment }
    val login = shown(activity) as LoginFragment
    // The username goes into noteInput and the password into amountInput.
    login.binding.noteInput.setText(username)
    login.binding.amountInput.setText(password)
    beforeSubmit(activity)
    // tapEnabled asserts that the button is enabled, so sign-in fails here if the form keeps the
    // button disabled for the typed values.
    login.binding.buttonConfirm.tapEnabled()
}

/** Draws each screen a test reaches to `screens.dir` (default target/screens) as PREFIXNN-name.png. */
class Screens(private val prefix: String) {
    /**
     * The counter is incremented before each use, so the first shot is numbered 01.
     */
    private var shots = 0

    /** view: what is drawn, the activity's window unless a dialog's window is given. */
    fun shoot(activity: Activity, name: String, view: View = activity.window.decorView) {
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        // createBitmap throws for a zero width or height, so a view that is not yet laid out gives
        // a blank 1×1 image instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // For example, prefix "topup-" and a third shot named confirm give topup-03-confirm.png.
        // PNG ignores the quality argument, and use closes the stream even if compress throws.
        FileOutputStream(File(dir, "%s%02d-%s.png".format(prefix, ++shots, name))).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
