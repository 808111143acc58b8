package unnamed

/**
 * The Java files' name for [AppSettings], which implements it: DatabaseQueryTask sets the model
 * names through [copy].
 */
interface ModelConfig {
    companion object {
        /**
         * AppSettings.copy in the compiled form DatabaseQueryTask calls: each set bit of [mask]
         * (bit 0 for the first field) keeps that field of [settings], each clear bit takes the
         * argument. The last two fields (compressed, verbose) are always kept.
         */
        @JvmStatic
        fun copy(
            settings: ModelConfig,
            source: AudioSourceType?, enabled: Boolean, autoSave: Boolean, bitrate: Int,
            format: FileFormat?, stereo: Boolean, quality: RecordingQuality?, mode: RecordingMode?,
            folderName: String?, fileName: String?, title: String?, author: String?, tag: String?,
            note: String?, showMeter: Boolean, keepScreenOn: Boolean, vibrate: Boolean, muted: Boolean,
            mask: Int,
        ): ModelConfig {
            val old = settings as AppSettings
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return old.copy(
                source = if (keep(0)) old.source else source!!,
                enabled = if (keep(1)) old.enabled else enabled,
                autoSave = if (keep(2)) old.autoSave else autoSave,
                bitrate = if (keep(3)) old.bitrate else bitrate,
                format = if (keep(4)) old.format else format!!,
                stereo = if (keep(5)) old.stereo else stereo,
                quality = if (keep(6)) old.quality else quality!!,
                mode = if (keep(7)) old.mode else mode!!,
                folderName = if (keep(8)) old.folderName else folderName!!,
                fileName = if (keep(9)) old.fileName else fileName!!,
                title = if (keep(10)) old.title else title!!,
                author = if (keep(11)) old.author else author!!,
                tag = if (keep(12)) old.tag else tag!!,
                note = if (keep(13)) old.note else note!!,
                showMeter = if (keep(14)) old.showMeter else showMeter,
                keepScreenOn = if (keep(15)) old.keepScreenOn else keepScreenOn,
                vibrate = if (keep(16)) old.vibrate else vibrate,
                muted = if (keep(17)) old.muted else muted,
            )
        }
    }
}
