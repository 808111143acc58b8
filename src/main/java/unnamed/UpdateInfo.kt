package unnamed

/** An update of the app: its version, where to download it, its size and the SHA-256 of the file. */
data class UpdateInfo(
    @JvmField val version: String,
    @JvmField val downloadUrl: String,
    @JvmField val sizeBytes: Long,
    @JvmField val sha256: String,
)

/** How far the download of [info] got, in percent. */
data class DownloadProgress(@JvmField val info: UpdateInfo, @JvmField val percent: Int)

/** The settings' update section's state. */
sealed class UpdateState {
    /** Nothing checked yet. */
    object Idle : UpdateState()

    /** The check found no update to offer (no update information is known to the app). */
    object UpToDate : UpdateState()

    /** [info] can be downloaded. */
    class Available(@JvmField val info: UpdateInfo) : UpdateState()

    class Downloading(@JvmField val progress: DownloadProgress) : UpdateState()

    /** The checked and verified package, ready to install. */
    class Ready(@JvmField val info: UpdateInfo, @JvmField val file: java.io.File) : UpdateState()

    class Failed(@JvmField val message: String) : UpdateState()
}
