package unnamed

import android.content.Context

/*
 * Stands in for the image loader's Compose painter (coil's AsyncImagePainter, its Input, State and
 * preview handler, and the loader's ImageRequest/ImageResult) under the names LectureTaskCoroutine
 * kind 0 uses. coil-core-jvm is served, but it is the desktop (Skia) build, whose requests take no
 * android Context and whose images are Skia bitmaps; the painter side lives in Compose UI, which
 * is not served. Nothing in the app constructs kind 0; these pieces let it run as written.
 */

/** A request for one image: its context and the data (a Uri, File or URL) to load. */
class ImageLoadRequest(@JvmField val context: Context, @JvmField val data: Any?)

/** The loader that carries a request out. */
fun interface ImageRequestExecutor {
    suspend fun execute(request: ImageLoadRequest): ImageLoadResult
}

/** The outcome of a request. */
sealed interface ImageLoadResult

class ImageLoadSuccess(@JvmField val image: Any, @JvmField val request: ImageLoadRequest) : ImageLoadResult

class ImageLoadError(
    @JvmField val image: Any?,
    @JvmField val request: ImageLoadRequest,
    @JvmField val throwable: Throwable,
) : ImageLoadResult

/** What the painter loads: the request and the loader that runs it. */
class ImagePainterInput(@JvmField val executor: ImageRequestExecutor, @JvmField val request: ImageLoadRequest)

/** Gives the state to show in a preview without loading. */
fun interface ImagePreviewHandler {
    suspend fun handle(executor: ImageRequestExecutor, request: ImageLoadRequest): Any
}

/** A loaded image ready to draw, with the context it was loaded for. */
class ImagePainter(@JvmField val image: Any, @JvmField val context: Context)

object ImagePainters {
    @JvmStatic
    fun toPainter(image: Any, context: Context): ImagePainter = ImagePainter(image, context)
}

class PainterStateSuccess(@JvmField val painter: ImagePainter, @JvmField val result: ImageLoadSuccess)

class PainterStateError(@JvmField val painter: ImagePainter?, @JvmField val result: ImageLoadError)

/** The painter: the state it shows and how it prepares requests. */
open class RemoteImagePainter(@JvmField var previewHandler: ImagePreviewHandler? = null) {
    @JvmField
    var state: Any? = null

    /** The request as the painter sends it; a preview request is the same request. */
    open fun prepareRequest(request: ImageLoadRequest, preview: Boolean): ImageLoadRequest = request

    fun updateState(state: Any?) {
        this.state = state
    }
}
