/*
 * Each of these suspend helpers forwards to one suspending call: content generation with trimmed
 * text, waiting for a file to become active, or running a two-argument action.
 */
package unnamed

import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.gemini.GeminiFile
import dev.selteren.engine.gemini.GenerateContentRequest

suspend fun startGenerateContent(client: GeminiClient, text: String, request: GenerateContentRequest): Any? {
    return client.api.generateContent(text.trim(), request)
}

suspend fun startAwaitActive(client: FileStateWatcher, file: Any?, callback: Any?): Any? {
    return client.awaitActive(file as GeminiFile)
}

suspend fun startRunTask(first: Any?, second: Any?, third: Any?): Any? {
    // Both arguments are cast unchecked, so a value of another type throws ClassCastException
    // here.
    return (first as BiSuspendAction).invoke(second as ActionInput, third as ActionContext)
}
