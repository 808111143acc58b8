package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the update download (ResumableTask's default case) works with: the app's context, its HTTP
 * client, the download's progress, and the check that a downloaded package is signed as the app
 * is.
 */
class UpdateContext(@JvmField val context: Context, @JvmField val httpClient: nn2) {
    @JvmField
    val progressState = ProgressState()

    /** True when [file] is a package signed with the same certificates as this app. */
    fun verifySignature(file: File): Boolean {
        val manager = context.packageManager
        val archive = archiveInfo(manager, file) ?: return false
        val installed = try {
            installedInfo(manager)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val expected = signatures(installed)
        val actual = signatures(archive)
        return expected.isNotEmpty() && expected == actual
    }

    @Suppress("DEPRECATION")
    private fun archiveInfo(manager: PackageManager, file: File): PackageInfo? =
        manager.getPackageArchiveInfo(file.absolutePath, signingFlag())

    @Suppress("DEPRECATION")
    private fun installedInfo(manager: PackageManager): PackageInfo = manager.getPackageInfo(context.packageName, signingFlag())

    @Suppress("DEPRECATION")
    private fun signingFlag(): Int =
        if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES

    @Suppress("DEPRECATION")
    private fun signatures(info: PackageInfo): Set<String> {
        val signatures = if (Build.VERSION.SDK_INT >= 28) info.signingInfo?.apkContentsSigners else info.signatures
        return signatures.orEmpty().map { it.toCharsString() }.toSet()
    }
}

/** The download's progress as state (k stores a new value, as the compiled StateFlow update does). */
class ProgressState {
    val flow = MutableStateFlow<DownloadProgress?>(null)

    fun k(expected: Any?, value: Any?) {
        flow.value = value as DownloadProgress?
    }
}
