package unnamed

import coil3.Image
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/*
 * The image loader's Compose painter (coil's AsyncImagePainter with its Input, State and preview
 * handler, which live in coil-compose, not served) under the names LectureTaskCoroutine kind 0
 * uses; the loader, its requests and results are coil-core's (served). Nothing in the app
 * constructs kind 0.
 */

typealias ImageLoadSuccess = SuccessResult

typealias ImageLoadError = ErrorResult

/** What the painter loads: the request and the loader that runs it. */
class ImagePainterInput(@JvmField val executor: ImageLoader, @JvmField val request: ImageRequest)

/** Gives the state to show in a preview without loading. */
fun interface ImagePreviewHandler {
    suspend fun handle(executor: ImageLoader, request: ImageRequest): Any
}

/** A loaded image ready to draw, with the context it was loaded for. */
class ImagePainter(@JvmField val image: Image, @JvmField val context: PlatformContext)

object ImagePainters {
    @JvmStatic
    fun toPainter(image: Image, context: PlatformContext): ImagePainter = ImagePainter(image, context)
}

class PainterStateSuccess(@JvmField val painter: ImagePainter, @JvmField val result: SuccessResult)

class PainterStateError(@JvmField val painter: ImagePainter?, @JvmField val result: ErrorResult)

/** The painter: the state it shows and how it prepares requests. */
open class RemoteImagePainter(@JvmField var previewHandler: ImagePreviewHandler? = null) {
    @JvmField
    var state: Any? = null

    /** The request as the painter sends it; a preview request is the same request. */
    open fun prepareRequest(request: ImageRequest, preview: Boolean): ImageRequest = request

    fun updateState(state: Any?) {
        this.state = state
    }
}
