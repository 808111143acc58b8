package unnamed

import android.content.Context

/** The AI providers' API keys, by provider name ("GEMINI", "GROQ"), kept in the app's preferences. */
class KeyConfigStore(context: Context) {
    private val prefs = context.getSharedPreferences("api_keys", Context.MODE_PRIVATE)

    val keys: Map<String, String>
        get() = prefs.all.mapNotNull { (name, value) -> (value as? String)?.let { name to it } }.toMap()

    fun read(name: String): String? = prefs.getString(name, null)

    fun write(name: String, key: String) {
        prefs.edit().putString(name, key).apply()
    }
}
