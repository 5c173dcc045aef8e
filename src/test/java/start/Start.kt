package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program as Android starts it: the Application from the manifest, then an activity (the
 * launcher, or -Dstart.activity) with the extras of -Dstart.extras ("key=text,flag:b=true,count:i=3").
 * With -Dstart.click="<text>|<text>..." it taps the views showing those texts, one after the other, each
 * on the screen or dialog the tap before opened (the login button, a tab, a row; "hint=text" types into a
 * field); when the app opens the browser
 * for Auth0, the Auth0 stand-in plays it (-Dstart.customerId sets the access
 * token's customerId claim, 4711 by default; empty: none). Prints the texts on the screen, the
 * activities started with their extras, a toast or dialog, and writes the screen to -Dstart.png
 * (target/start.png). With -Dstart.login=true it first logs in as the login button does, then starts
 * the activity. Not a test: surefire runs it only when asked for by name (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        StandIns.start(app)
        // The access token names the customer of the GraphQL stand-in's data.json unless told otherwise.
        StandIns.auth0.customerId = System.getProperty("start.customerId", "4711").ifEmpty { null }
        // toBoolean gives false for a missing property, so the login is skipped unless the
        // property is "true".
        if (System.getProperty("start.login").toBoolean()) logIn(app)
        val name = System.getProperty("start.activity") ?: "de.elnonix.android.base.login.LoginActivity"
        val intent = Intent(app, Class.forName(name))
        // Example: "key=text,flag:b=true,count:i=3" puts the String "text" under key, the Boolean
        // true under flag and the Int 3 under count. Parts without "=" are dropped, and limit 2
        // keeps any later "=" in the value. A non-number after ":i" throws.
        System.getProperty("start.extras").orEmpty().split(",").filter { it.contains("=") }.forEach {
            val (key, value) = it.split("=", limit = 2)
            when {
                key.endsWith(":b") -> intent.putExtra(key.dropLast(2), value.toBoolean())
                key.endsWith(":i") -> intent.putExtra(key.dropLast(2), value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.name}")
        // shown is replaced whenever a step opens one of the app's own screens.
        var shown: android.app.Activity = activity
        // Each tap ("a|b|c") goes to the screen shown after the one before; a screen it starts is shown next.
        System.getProperty("start.click").orEmpty().split("|").filter { it.isNotEmpty() }.forEach { step ->
            // "hint=text" types the text into the field showing that hint or following that label (a search field submits it).
            val (text, typed) = step.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
            settle()
            // What the screen started by itself before the tap is only named.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("== started: ${it.component?.className ?: it.action}") }
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            // A showing dialog is searched first, so a tap while a dialog is up goes to the
            // dialog. An unknown text stops the run with an error naming it.
            val view = dialog?.let { findText(it, text, typed != null) } ?: findText(shown.window.decorView, text, typed != null) ?: error("no view shows \"$text\"")
            when {
                // A tap goes to the first clickable view at or above the text, because the text
                // often sits in a clickable row. Typing uses a SearchView above the field and
                // submits; otherwise it sets the text, and the cast holds since findText with
                // field set returns only EditText.
                typed == null -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
                else -> generateSequence(view) { it.parent as? View }.filterIsInstance<SearchView>().firstOrNull()?.setQuery(typed, true) ?: (view as TextView).setText(typed)
            }
            shadowOf(Looper.getMainLooper()).idle()
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toMutableList()
            started.firstOrNull { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }?.let { browser ->
                StandIns.auth0.browse(browser)
                val end = System.currentTimeMillis() + 10_000
                // Polled every 25 ms for at most 10 s; a finished screen or any toast ends the
                // wait.
                while (System.currentTimeMillis() < end && !shown.isFinishing && ShadowToast.getTextOfLatestToast() == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(25)
                }
                // Intents started during the Auth0 wait join the step's list.
                started += generateSequence { shadowOf(app).nextStartedActivity }
            }
            // Every started intent is printed with its extras sorted by key. Then the last one
            // that names a component which the package manager resolves, and that is not an Auth0
            // class, is built and shown.
            started.forEach { next ->
                println("== started: ${next.component?.className ?: (next.action + " " + next.dataString)}")
                next.extras?.keySet()?.sorted()?.forEach { println("   $it = ${next.extras?.get(it)}") }
            }
            // The app's own screen it opened (after a login, the dashboard) is started too, and shown.
            started.lastOrNull { it.component != null && app.packageManager.resolveActivity(it, 0) != null && !it.component!!.className.startsWith("com.auth0") }?.let { next ->
                @Suppress("UNCHECKED_CAST")
                shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
                println("== ${shown.javaClass.name}")
                // What that screen starts by itself (the consent screen, a permission request) is only named.
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("== started: ${it.component?.className ?: it.action}") }
            }
        }
        // Data from the stand-ins arrives on other threads: the screen is taken once it had time to show it.
        settle()
        // The window of the last screen shown, after the final settle.
        val decor = shown.window.decorView
        printTexts(decor)
        ShadowToast.getTextOfLatestToast()?.let { println("== toast: $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { println("== dialog:"); printTexts(it) }
        // The size is at least 1 pixel each way, because createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // FileOutputStream throws if the folder of the path does not exist.
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to $png")
    }

    /** Taps the login button and plays the browser for Auth0, until the login screen has gone on. */
    private fun logIn(app: android.app.Application) {
        val login = Robolectric.buildActivity(de.elnonix.android.base.login.LoginActivity::class.java).setup().get()
        // The button is found by its label string; !! throws if no view shows it.
        findText(login.window.decorView, app.getString(de.elnonix.android.kundenservice.R.string.login_button))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        StandIns.auth0.browse(generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" })
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !login.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // The started intents of the login, the dashboard among them, are dropped so the main run
        // reports only its own.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Always waits the full three seconds while running the main looper, since no single condition
     * tells when an arbitrary screen is done loading.
     */
    private fun settle() {
        val settled = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /** The first view showing the text or hint; with [field], the first field from there on (a field after its label). */
    private fun findText(root: View, text: String, field: Boolean = false): View? =
        shown(root).dropWhile { !(it is TextView && (it.text.toString() == text || it.hint?.toString() == text)) }
            .filter { !field || it is EditText }.firstOrNull()

    /** The visible views in order, without a pager's pages beside the shown one (laid out off the screen). */
    private fun shown(view: View): Sequence<View> {
        // The horizontal centre of the view on the screen. Example: with a root 1080 wide, a pager
        // page laid out at x 1080 has its centre near 1620, outside the root, so it is dropped.
        val centre = IntArray(2).also(view::getLocationOnScreen)[0] + view.width / 2
        // A view that is not visible, or whose centre lies outside the root's width, is skipped
        // together with everything under it.
        if (view.visibility != View.VISIBLE || centre < 0 || centre >= view.rootView.width) return emptySequence()
        return sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { shown(g.getChildAt(it)) } } ?: emptySequence())
    }

    /**
     * Prints the non-blank texts of the shown TextViews in tree order, one per line.
     */
    private fun printTexts(view: View) =
        shown(view).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach { println(it.text) }
}
