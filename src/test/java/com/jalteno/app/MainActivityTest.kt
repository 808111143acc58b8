package com.jalteno.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import servers.GeminiServer
import unnamed.KeyConfigStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val gemini = GeminiServer("good-key", "gemini-3.8-flash")

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        gemini.close()
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view !is EditText && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Runs the main looper until the activity's window shows [text]. */
    private fun awaitText(controller: ActivityController<MainActivity>, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(controller.get().window.decorView)
            if (text in shown) return shown
            check(System.currentTimeMillis() < deadline) { "\"$text\" not shown; shown: $shown" }
            Thread.sleep(10)
        }
    }

    private fun click(controller: ActivityController<MainActivity>, label: String) {
        val target = find(controller.get().window.decorView, View::class.java) { it.hasOnClickListeners() && it.contentDescription == label }
        checkNotNull(target) { "no click target \"$label\"" }.performClick()
    }

    private fun type(controller: ActivityController<MainActivity>, text: String) {
        checkNotNull(find(controller.get().window.decorView, EditText::class.java) { true }).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withNoKeyStoredTheAppStartsOnTheOnboarding() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        val shown = awaitText(controller, "Welcome to JalteNo")
        assertTrue(shown.toString(), shown.containsAll(listOf("Gemini", "Groq", "Gemini API key", "Get a Gemini API key", "Check key")))
    }

    @Test
    fun withAKeyStoredTheAppStartsOnTheLectures() {
        KeyConfigStore(RuntimeEnvironment.getApplication()).write("GROQ", "a-groq-key")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        val shown = awaitText(controller, "Lectures")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
    }

    @Test
    fun openRecordingOpensTheRecordScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_recording", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val shown = awaitText(controller, "Record")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
        assertNull(controller.get().launchTarget.value)
        controller.get().onBackPressed()
        awaitText(controller, "Welcome to JalteNo")
    }

    @Test
    fun aNewIntentWithOpenRecordingMovesTheRunningActivityToTheRecordScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        awaitText(controller, "Welcome to JalteNo")
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_recording", true))
        val shown = awaitText(controller, "Record")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
    }

    @Test
    fun theOnboardingStoresOnlyAnAcceptedKeyAndThenMovesOn() {
        gemini.start()
        System.setProperty("jalteno.hosts", gemini.hosts)
        val keys = KeyConfigStore(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        awaitText(controller, "Welcome to JalteNo")

        click(controller, "Get a Gemini API key")
        val page = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://aistudio.google.com/apikey", page.dataString)

        click(controller, "Check key")
        awaitText(controller, "Enter an API key in the settings first.")

        type(controller, "wrong-key")
        click(controller, "Check key")
        awaitText(controller, "The API key is not valid.")
        assertNull(keys.read("GEMINI"))

        type(controller, "good-key")
        click(controller, "Check key")
        val shown = awaitText(controller, "Lectures")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
        assertEquals("good-key", keys.read("GEMINI"))
    }
}
