package unnamed

import dev.selteren.engine.gemini.GeminiClient

/** CoroutineStarter's name for the client that waits for an uploaded file to become ACTIVE. */
typealias FileStateWatcher = GeminiClient
