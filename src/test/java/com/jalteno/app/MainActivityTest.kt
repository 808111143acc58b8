/*
 * Drives MainActivity through AppScreen and checks which screen it opens on. Without a stored key
 * it opens on the onboarding, with a stored key on the lecture list, and with the "open_recording"
 * extra on the record screen, whether that extra arrives at launch or in a new intent. The
 * onboarding test points the app at the local GeminiServer through the "jalteno.hosts" system
 * property. It then checks that KeyConfigStore holds a key only after that server has accepted it.
 */
package com.jalteno.app

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.GeminiServer
import unnamed.KeyConfigStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private val gemini = GeminiServer("good-key", "gemini-3.8-flash")

    @After
    fun tearDown() {
        // The host property is process-wide, so it is cleared here; otherwise a later test would
        // still send its requests to this test's closed server.
        System.clearProperty("jalteno.hosts")
        gemini.close()
    }

    @Test
    fun withNoKeyStoredTheAppStartsOnTheOnboarding() {
        val shown = AppScreen().await("Welcome to JalteNo")
        assertTrue(shown.toString(), shown.containsAll(listOf("Gemini", "Groq", "Gemini API key", "Get a Gemini API key", "Check key")))
    }

    @Test
    fun withAKeyStoredTheAppStartsOnTheLectures() {
        KeyConfigStore(RuntimeEnvironment.getApplication()).write("GROQ", "a-groq-key")
        val shown = AppScreen().await("Lectures")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
    }

    @Test
    fun openRecordingOpensTheRecordScreen() {
        // The extra is set on the launching intent itself, so the record screen is the first
        // screen shown, and no key is stored.
        val s = AppScreen(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_recording", true))
        val shown = s.await("Record")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
        // The record screen is reached straight from the intent, and launchTarget stays null while
        // it is shown.
        assertNull(s.activity.launchTarget.value)
        // Going back from the record screen lands on the onboarding, the start screen for an app
        // with no key, rather than leaving the app.
        s.activity.onBackPressed()
        s.await("Welcome to JalteNo")
    }

    @Test
    fun aNewIntentWithOpenRecordingMovesTheRunningActivityToTheRecordScreen() {
        val s = AppScreen()
        s.await("Welcome to JalteNo")
        // newIntent hands the extra to the activity that is already showing the onboarding,
        // instead of starting a new one.
        s.controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_recording", true))
        val shown = s.await("Record")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
    }

    @Test
    fun theOnboardingStoresOnlyAnAcceptedKeyAndThenMovesOn() {
        gemini.start()
        System.setProperty("jalteno.hosts", gemini.hosts)
        val keys = KeyConfigStore(RuntimeEnvironment.getApplication())
        val s = AppScreen()

        s.click("Get a Gemini API key")
        val page = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://aistudio.google.com/apikey", page.dataString)

        // With the field still empty, the check answers with the prompt to enter a key first.
        s.click("Check key")
        s.await("Enter an API key in the settings first.")

        s.type(null, "wrong-key")
        s.click("Check key")
        s.await("The API key is not valid.")
        // After a refused key nothing is stored under "GEMINI", so only an accepted key reaches
        // the store.
        assertNull(keys.read("GEMINI"))

        s.type(null, "good-key")
        s.click("Check key")
        val shown = s.await("Lectures")
        assertFalse(shown.toString(), "Welcome to JalteNo" in shown)
        assertEquals("good-key", keys.read("GEMINI"))
    }
}
