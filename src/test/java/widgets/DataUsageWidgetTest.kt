/*
 * Robolectric test of the data-usage home-screen widget. Creating a widget with
 * DataUsageWidgetProvider must leave one pending job. The test runs that job by calling
 * DataUsageWidgetService.onStartJob itself, with parameters built by reflection. Before logIn the
 * widget shows the not-logged-in text; after logIn, a click on refresh schedules the job again and
 * its run fills in the usage figures. Each test starts StandIns with customer 4711; afterwards it
 * sets customer 1000001 and stops Koin.
 */
package widgets

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import de.elnonix.android.base.widgets.DataUsageWidgetProvider
import de.elnonix.android.base.widgets.DataUsageWidgetService
import de.elnonix.android.kundenservice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn.idleUntil
import settings.SignedIn.logIn
import start.StandIns

/**
 * The home-screen widget as Android drives it: the update schedules the job, the job reports
 * "not logged in" before a login and the usage of the stand-in's customer after one (refresh button).
 */
@RunWith(RobolectricTestRunner::class)
class DataUsageWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /** Job parameters as the system hands them over (their constructor is hidden). */
    private fun jobParameters(): JobParameters {
        // The constructor is hidden, so the one with the most parameters is taken by reflection
        // and opened with isAccessible.
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        // Every parameter gets a plain default: false for booleans, 11 for each int, 0 for each
        // long and null for objects. The 11 matches the id that runScheduledJob asserts for the
        // pending job.
        val args = constructor.parameterTypes.map {
            when (it) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 11
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** Runs the job that the provider scheduled, as the JobScheduler would. */
    private fun runScheduledJob() {
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        // single fails unless exactly one job is pending, so a refresh that scheduled nothing, or
        // scheduled twice, fails here.
        assertEquals(11, scheduler.allPendingJobs.single().id)
        // Cancelling leaves nothing pending, so the next call sees only a job scheduled after this
        // one.
        scheduler.cancelAll()
        Robolectric.buildService(DataUsageWidgetService::class.java).create().get().onStartJob(jobParameters())
    }

    @Test
    fun notLoggedInThenUsageAfterARefresh() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Robolectric's createWidget also calls the provider's onUpdate, which must have scheduled
        // the job that the next line runs.
        val id = widgets.createWidget(DataUsageWidgetProvider::class.java, R.layout.widget)
        runScheduledJob()
        // Runs what the job posted to the main thread before the widget's text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val info = { widgets.getViewFor(id).findViewById<TextView>(R.id.infoText)!!.text.toString() }
        assertEquals(app.getString(R.string.notLoggedInText), info())

        logIn()
        // The refresh click has to schedule the job anew, since runScheduledJob cancelled the
        // first one.
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.refreshButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        runScheduledJob()
        // An empty text and --- count as not yet filled, so the wait holds once a usage figure is
        // shown.
        assertTrue(idleUntil { widgets.getViewFor(id).findViewById<TextView>(R.id.usedDataText)!!.text.toString() !in listOf("", "---") })
        val text = { viewId: Int -> widgets.getViewFor(id).findViewById<TextView>(viewId)!!.text.toString() }
        // data, calls, minutes of the voice quota and SMS of the SMS quota, as the stand-in's customer used them
        assertEquals("3,22 GB", text(R.id.usedDataText))
        // Each text only has to end with the figure after a space, so any label before it is not
        // checked.
        assertTrue(listOf(R.id.voiceCountText to " 9", R.id.voiceVolumeText to " 45 / 100", R.id.smsText to " 12 / 100")
            .all { (viewId, value) -> text(viewId).endsWith(value) })
    }
}
