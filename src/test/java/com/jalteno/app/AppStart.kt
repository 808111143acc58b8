package com.jalteno.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.AppServer
import servers.GeminiServer
import servers.GroqServer
import unnamed.KeyConfigStore

/**
 * The app's start command (README), not a test (surefire's default patterns leave it out): starts
 * the stand-in servers, points the app at them, starts MainActivity through Robolectric's activity
 * controller with the launch extras given as system properties (`open_recording=true`,
 * `open_lecture_id=<id>`; `key=<Gemini key>` stores that key first, so that the app starts past
 * the onboarding), waits for the window to settle, writes a PNG of it (`screenshot`,
 * target/start.png by default) and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val servers = listOf(
            GeminiServer(GEMINI_KEY, "gemini-3.8-flash", "gemini-3.5-transcribe"),
            GroqServer(GROQ_KEY, "whisper-large-v3"),
            AppServer(mapOf(USER to PASSWORD)),
        )
        servers.forEach { it.start() }
        System.setProperty("jalteno.hosts", servers.joinToString(",") { it.hosts })
        System.getProperty("key")?.let { KeyConfigStore(RuntimeEnvironment.getApplication()).write("GEMINI", it) }
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
            if (System.getProperty("open_recording").toBoolean()) intent.putExtra("open_recording", true)
            System.getProperty("open_lecture_id")?.let { intent.putExtra("open_lecture_id", it) }
            val screen = AppScreen(intent)
            val root = screen.activity.window.decorView
            var shown = emptyList<String>()
            var steady = 0
            // settled: the same texts for ten looks in a row, the launch target taken
            runCatching {
                screen.await(5) { now ->
                    steady = if (now == shown) steady + 1 else 0
                    shown = now
                    steady >= 10 && now.isNotEmpty() && screen.activity.launchTarget.value == null
                }
            }
            val file = File(System.getProperty("screenshot") ?: "target/start.png").absoluteFile
            file.parentFile?.mkdirs()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Stand-in servers: Gemini key $GEMINI_KEY, Groq key $GROQ_KEY, app server user $USER / $PASSWORD")
            println("Screenshot: $file")
            println("Shown:")
            screen.texts().forEach { println("  $it") }
        } finally {
            servers.forEach { it.close() }
            System.clearProperty("jalteno.hosts")
        }
    }

    private companion object {
        const val GEMINI_KEY = "stand-in-gemini-key"
        const val GROQ_KEY = "stand-in-groq-key"
        const val USER = "user@example.com"
        const val PASSWORD = "secret"
    }
}
