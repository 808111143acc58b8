package unnamed

/** Handles the actions a screen sends, one at a time. */
interface ActionCallback<T> {
    suspend fun handle(action: T)
}
