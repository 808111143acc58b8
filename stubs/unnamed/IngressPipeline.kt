package unnamed

/** What HostDispatchCoroutine's fragment loop runs on: a pipeline whose dispatcher syncs when it needs to. */
interface IngressPipeline {
    val dispatcher: IngressDispatcher
}

interface IngressDispatcher {
    suspend fun syncIfNeeded()
}
