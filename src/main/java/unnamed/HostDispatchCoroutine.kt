/*
 * Runs only the dispatcher's syncIfNeeded step for this ingress pipeline.
 */
package unnamed

private suspend fun IngressPipeline.runFragmentLoop() {
    dispatcher.syncIfNeeded()
}
