package unnamed

/** Tells the latest update of the app, or null when there is none to offer. */
fun interface UpdateSource {
    suspend fun latest(): UpdateInfo?
}
