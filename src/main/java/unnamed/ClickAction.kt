package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A click: kind 17 opens an interview of a list ([navigator] given its id), kind 20 opens the web
 * page at [url] (ACTION_VIEW).
 */
class ClickAction private constructor(
    private val navigator: DatabaseAction?,
    private val lecture: LectureInfo?,
    private val context: Context?,
    private val url: String?,
    @JvmField val kind: Byte,
) : Runnable2 {
    constructor(navigator: DatabaseAction, lecture: LectureInfo, kind: Byte) : this(navigator, lecture, null, null, kind)

    constructor(context: Context, url: String, kind: Byte) : this(null, null, context, url, kind)

    override fun invoke(): Any? {
        if (kind.toInt() == 17) {
            navigator!!.invoke(lecture!!.a)
        } else {
            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return kotlin.Unit
    }
}
