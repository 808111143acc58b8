/*
 * Collects helpers as JVM statics on the companion of an abstract base whose only instance duty is
 * createTypeface. Sync data flows two ways: snapshots become string FieldMaps (turned into JSON by
 * toJsonObject) or JsonRecords, and records come back through toLocalRecord using the lenient
 * getStringField and getLongField readers. Auth failures are encoded by toApiException as messages
 * of the form prefix:KIND:detail, which parseErrorKind and extractErrorCode later take apart.
 * Compose functions render the snackbar host with fade transitions and the interview editor
 * screen, and the rest are pointer, selection, text, XML and SQL utilities. The only shared
 * mutable state is the cached visibility-off icon.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.KeyEvent
import com.jalteno.app.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass

/**
 * Instances only supply createTypeface; everything else lives in the companion and is exposed as
 * JVM statics.
 */
public abstract class AppUtils {

    public constructor() {
        // the map is created but never stored
        ConcurrentHashMap<Any, Any>()
    }

    public constructor(variant: Int)

    /**
     * Left to subclasses; nothing in the companion calls it.
     */
    public abstract fun createTypeface(
        context: Context,
        fontWeightParams: Array<FontWeightParam>
    ): Typeface

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0

        public const val DEFAULT_INDEX: Int = 0

        public const val DEFAULT_COUNT: Int = 0

        /**
         * Cache for buildVisibilityOffIcon: null until the first build, then returned as is;
         * assigning it from outside changes what the builder returns.
         */
        @JvmField
        public var visibilityOffIcon: ImageVector? = null

        /**
         * Reads the ColorScheme provided through ColorsLocal in the current composition; the cast
         * throws if that local holds another type.
         */
        @JvmStatic
        public fun currentColorScheme(composer: Composer): ColorScheme =
            composer.consume(ColorsLocal.local) as ColorScheme

        @JvmStatic
        public fun KClass<*>.toJavaClass(): Class<*> = java

        /**
         * Maps a primitive class to its wrapper so the result works where a reference type is
         * needed: Int::class, whose java form is the primitive int, yields java.lang.Integer,
         * while String::class is returned unchanged.
         */
        @JvmStatic
        public fun KClass<*>.toBoxedJavaClass(): Class<*> {
            val javaClass = java
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            // The primitive is matched by its JVM name; void maps to Void, and an unlisted name
            // falls back to the primitive class itself.
            return when (javaClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> javaClass
            }
        }

        /**
         * Same lookup pattern as currentColorScheme, but for MaterialThemeLocal; the cast throws
         * if the local holds another type.
         */
        @JvmStatic
        public fun currentLocalStyle(composer: Composer): MaterialTheme =
            composer.consume(MaterialThemeLocal.local) as MaterialTheme

        /** The Markdown headings' styles from the composition's typography (MarkdownRenderer's name). */
        @JvmStatic
        public fun currentTextStyles(composer: Composer): MarkdownStyles = MarkdownStyles.current(composer)

        /** currentColorScheme under MarkdownRenderer's name. */
        @JvmStatic
        public fun currentLocalColors(composer: Composer): ColorScheme = currentColorScheme(composer)

        /**
         * Builds the rounded visibility-off vector once and caches it in visibilityOffIcon, so
         * every later call returns that same instance without rebuilding the path.
         */
        @JvmStatic
        public fun buildVisibilityOffIcon(): ImageVector {
            visibilityOffIcon?.let { image ->
                return image
            }
            // The four sizes are all 24, so the path coordinates below lie in a 24-unit box.
            val icon = ImageVectorBuilder("Rounded.VisibilityOff", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60).apply {
                val fill = SolidColor(Colors.black)
                // The path is made of four closed subpaths, each begun by moveTo and ended by
                // close, and is filled with solid black.
                val path = PathBuilder(1.toByte())
                path.moveTo(12f, 6.5f)
                path.curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f)
                path.curveToRelative(0f, 0.51f, -0.1f, 1f, -0.24f, 1.46f)
                path.lineToRelative(3.06f, 3.06f)
                path.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f)
                path.curveTo(21.27f, 7.11f, 17f, 4f, 12f, 4f)
                path.curveToRelative(-1.27f, 0f, -2.49f, 0.2f, -3.64f, 0.57f)
                path.lineToRelative(2.17f, 2.17f)
                path.curveToRelative(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f)
                path.close()
                path.moveTo(2.71f, 3.16f)
                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
                path.lineToRelative(1.97f, 1.97f)
                path.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1f, 11.5f)
                path.curveTo(2.73f, 15.89f, 7f, 19f, 12f, 19f)
                path.curveToRelative(1.52f, 0f, 2.97f, -0.3f, 4.31f, -0.82f)
                path.lineToRelative(2.72f, 2.72f)
                path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                path.lineTo(4.13f, 3.16f)
                path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0f)
                path.close()
                path.moveTo(12f, 16.5f)
                path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
                path.curveToRelative(0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f)
                path.lineToRelative(1.57f, 1.57f)
                path.curveToRelative(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f)
                path.curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
                path.curveToRelative(0.2f, 0f, 0.38f, -0.03f, 0.57f, -0.07f)
                path.lineTo(14.14f, 16f)
                path.curveToRelative(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f)
                path.close()
                path.moveTo(14.97f, 11.17f)
                path.curveToRelative(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f)
                path.lineToRelative(2.64f, 2.64f)
                path.close()
                // The finished path nodes are attached with the black fill before build() produces
                // the vector.
                ImageVectorBuilder.addPath(this, path.nodes, fill)
            }.build()
            visibilityOffIcon = icon
            return icon
        }

        /**
         * nextSpanTransition returns the limit when no span of the type begins or ends after the
         * start, so any other result means at least one such span exists; starting at -1 lets a
         * span beginning at index 0 count, and an empty Spanned yields false.
         */
        @JvmStatic
        public fun Spanned.hasSpanOfType(type: Class<*>): Boolean =
            nextSpanTransition(-1, length, type) != length

        /**
         * Maps a snapshot to the JSON record sent for sync. id and user are written only when
         * first is true, so later updates leave them out; nullable text fields are sent as empty
         * strings, and both timestamps become ISO-8601 strings through Instant, e.g. 0 becomes
         * 1970-01-01T00:00:00Z.
         */
        @JvmStatic
        public fun LectureSnapshot.toSyncObject(
            author: String,
            now: Long,
            first: Boolean,
            parseJson: (String) -> JsonElement
        ): JsonRecord {
            val builder = JsonFactory(4.toByte())
            if (first) {
                builder.put(JsonElements.primitive(id), "id")
                builder.put(JsonElements.primitive(author), "user")
            }
            builder.put(JsonElements.primitive(project.orEmpty()), "project")
            builder.put(JsonElements.primitive(title), "title")
            builder.put(JsonElements.primitive(person.orEmpty()), "respondent")
            builder.put(JsonElements.primitive(questions.orEmpty()), "guide")
            builder.put(JsonElements.primitive(language.orEmpty()), "language")
            builder.put(JsonElements.primitive(transcript), "transcript")
            // analysisJson goes through the caller's parser; a null value or any exception from
            // parsing gives JsonNull instead of failing the whole record.
            val analysis: JsonElement = analysisJson?.let { json ->
                runCatching { parseJson(json) }.getOrNull()
            } ?: JsonNull
            builder.put(analysis, "analysis_json")
            builder.put(JsonElements.primitive(report.orEmpty()), "analysis_md")
            builder.put(JsonElements.primitive(status), "status")
            builder.put(JsonElements.primitive(Instant.ofEpochMilli(createdAt).toString()), "recorded_at")
            builder.put(JsonElements.primitive(Instant.ofEpochMilli(now).toString()), "client_updated_at")
            // deleted_at is always written empty here; toLocalRecord treats only a non-blank value
            // as a deletion.
            builder.put(JsonElements.primitive(""), "deleted_at")
            return builder.build()
        }

        /**
         * Event type 3 is XmlPullParser.END_TAG; the name check uses the parser's current element,
         * so this is only meaningful while positioned on that event.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        public fun XmlPullParser.isEndTagNamed(name: String): Boolean =
            eventType == 3 && this.name == name

        /**
         * Compares the upper 32 bits of the packed key returned by keyOf with keyCode; the lower
         * half plays no part.
         */
        @JvmStatic
        public fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            if ((PlatformHelpers.keyOf(event) shr 32).toInt() == keyCode) {
                return true
            }
            return false
        }

        /**
         * True only for a node inside a lookahead scope whose parent is missing, has no lookahead
         * root, or from which the layout delegate reports it detached; a node with no
         * lookaheadRoot is never top level.
         */
        @JvmStatic
        public fun LazyLayoutMeasureScopeImpl.isTopLevelNode(): Boolean {
            if (lookaheadRoot == null) return false
            val parentNode = parent()
            if ((parentNode?.lookaheadRoot == null) || (layoutDelegate.detachedFromParent)) {
                return true
            }
            return false
        }

        /**
         * Tests whether the packed position falls outside a box of the packed size left,
         * optionally widened on every side by leftOffset.
         */
        @JvmStatic
        public fun HandleState.isOutOfBounds(left: Long, leftOffset: Long): Boolean {
            // Only type 1 widens the bounds by leftOffset; any other type uses a zero margin, so
            // the check is against the bare size.
            val flags = if (this.type == 1) 1 else 0
            val packed = position
            // position and leftOffset pack two float bit patterns, x in the upper 32 bits and y in
            // the lower; left packs width and height the same way but as ints.
            val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
            val offsetX = java.lang.Float.intBitsToFloat((leftOffset shr 32).toInt())
            val offsetY = java.lang.Float.intBitsToFloat((leftOffset and 0xffffffffL).toInt())
            val widen = flags.toFloat()
            val marginX = offsetX * widen
            val marginY = offsetY * widen
            // With left 100 by 50, leftOffset (10, 10) and type 1, x = 105 is inside because the
            // right edge is 110; with another type it is outside since 105 > 100. Points exactly
            // on an edge count as inside.
            return (x > ((left shr 32).toInt() + marginX)) || (x < -marginX) || (y < -marginY) || (y > ((left and 0xffffffffL).toInt() + marginY))
        }

        /**
         * True when the chosen amount is zero, negative or NaN. For a reversed state the amount is
         * the negated delta, so a positive delta counts as at the limit; otherwise it is
         * getScrollOffset and delta is not consulted.
         */
        @JvmStatic
        public fun ScrollState.isAtLimit(delta: Float): Boolean {
            layoutInfo()
            val amount = if (isReversed()) -delta else getScrollOffset()
            return (amount > 0f) == false
        }

        /**
         * Event type 2 is XmlPullParser.START_TAG; like isEndTagNamed, it only reads the current
         * event and never advances the parser.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        public fun XmlPullParser.isStartTagNamed(name: String): Boolean =
            eventType == 2 && this.name == name

        /**
         * Reads a numeric field leniently: an integer primitive is returned as is, text that
         * parses as a double is truncated toward zero ("12.9" gives 12), and a missing key,
         * non-primitive value, JSON null or unparseable text gives 0.
         */
        @JvmStatic
        public fun JsonRecord.getLongField(name: String): Long {
            // An object or array fails the safe cast and ends at the 0 fallback.
            val json = this[name] as? JsonPrimitive
            var result: Long? = null
            if (json != null) {
                var longVal: Long? = null
                try {
                    longVal = JsonElements.toLong(json)
                } catch (e: JsonParseException) {
                    // not a plain integer; the text is parsed as a double below
                }
                if (longVal == null) {
                    // JsonNull is itself a primitive, so it is screened out before its content is
                    // read.
                    val text = if (json is JsonNull) null else json.content()
                    if (text != null) {
                        val numDoubleVal = text.toDoubleOrNull()
                        if (numDoubleVal != null) {
                            result = numDoubleVal.toLong()
                        }
                    }
                } else {
                    result = longVal
                }
                if (result != null) {
                    return result
                }
            }
            return 0L
        }

        /**
         * Parses an auth response body. A token that is present, not JSON null and not blank is
         * required, or an AuthException with the PARSE code is thrown; email and user id come from
         * the optional record object and default to empty strings.
         */
        @JvmStatic
        @Throws(AuthException::class)
        public fun AuthClient.signIn(input: String): SignInResult {
            // Unparseable input or a non-object root becomes toApiException with status 0, which
            // maps to the OTHER kind and stores no status because only positive ones are kept; the
            // input is passed as the body, so an error or message field in it still reaches the
            // message.
            val payload = runCatching { JsonElements.asObject(parse(input)) }.getOrNull()
                ?: throw 0.toApiException(input, this, null)
            val tokenElement = payload["token"]
            if (tokenElement != null) {
                val tokenPrimitive = JsonElements.asPrimitive(tokenElement)
                // Blank token text counts as no token, so a body whose token is only spaces falls
                // through to the PARSE exception.
                val token = (if (tokenPrimitive is JsonNull) null else tokenPrimitive.content())?.ifBlank { null }
                if (token != null) {
                    // A record that isn't a JSON object is treated as absent, leaving both email
                    // and id empty.
                    val record = payload["record"] as? JsonRecord
                    val emailElement = record?.get("email")
                    val emailPrimitive = emailElement?.let { JsonElements.asPrimitive(it) }
                    val email = if (emailPrimitive != null && emailPrimitive !is JsonNull) emailPrimitive.content() else null
                    var userId: String? = null
                    if (record != null) {
                        val idElement = record["id"]
                        if (idElement != null) {
                            val idPrimitive = JsonElements.asPrimitive(idElement)
                            if (idPrimitive !is JsonNull) {
                                userId = idPrimitive.content()
                            }
                        }
                    }
                    return SignInResult(token, email ?: "", userId ?: "")
                }
            }
            // The message carries the SIGN_IN kind after the prefix, so parseErrorKind on this
            // exception returns SIGN_IN even though the code is PARSE.
            throw AuthException(ErrorCode.PARSE, "bulkanotes:SIGN_IN")
        }

        /**
         * Builds the string-valued form fields for one audio part; id, user, interview and kind
         * are included only when first is true. index is zero-based and sent one-based, so index 2
         * gives part_index "3" and, with a blank name, name "part-3", while part_title keeps the
         * raw name even when blank.
         */
        @JvmStatic
        public fun AudioRequest.toAudioPartMap(text: String?, author: String, now: Long, first: Boolean): FieldMap {
            val map = FieldMap()
            if (first) {
                map.put("id", id)
                map.put("user", author)
                map.put("interview", interviewId)
                map.put("kind", "audio")
            }
            map.put("name", if (name.isBlank()) "part-${index + 1}" else name)
            // A null mime type falls back to audio/mp4, and a null transcript is sent empty.
            map.put("mime", mimeType ?: "audio/mp4")
            map.put("part_index", (index + 1).toString())
            map.put("part_title", name)
            map.put("duration_ms", durationMs.toString())
            map.put("transcript", text ?: "")
            map.put("client_updated_at", Instant.ofEpochMilli(now).toString())
            map.put("deleted_at", "")
            // Numeric fields stay strings in the map; toJsonObject turns part_index and
            // duration_ms back into numbers.
            return map.build()
        }

        /**
         * Photo counterpart of toAudioPartMap with the same field set, so both go through
         * toJsonObject alike; the caption becomes name, mime defaults to image/jpeg, and the
         * audio-only fields are fixed to "0" or empty.
         */
        @JvmStatic
        public fun ImageRequest.toPhotoMap(author: String, now: Long, first: Boolean): FieldMap {
            val map = FieldMap()
            if (first) {
                map.put("id", id)
                map.put("user", author)
                map.put("interview", interviewId)
                map.put("kind", "photo")
            }
            map.put("name", caption)
            map.put("mime", mimeType ?: "image/jpeg")
            map.put("part_index", "0")
            map.put("part_title", "")
            map.put("duration_ms", "0")
            map.put("transcript", "")
            map.put("client_updated_at", Instant.ofEpochMilli(now).toString())
            map.put("deleted_at", "")
            return map.build()
        }

        /**
         * Returns the packed offset from previousPosition to position via Offsets.minus; a
         * consumed change reports 0, meaning no movement, unless ignoreConsumed is true.
         */
        @JvmStatic
        public fun HandleState.positionChange(ignoreConsumed: Boolean): Long {
            val previous = previousPosition
            val delta = Offsets.minus(position, previous)
            if (!ignoreConsumed && isConsumed()) {
                return 0L
            }
            return delta
        }

        /**
         * Creates the ScreenState once per composition slot, detected by the Empty sentinel, and
         * reuses it on recomposition; run(0, composer) is called on every pass including the
         * first, so it has to tolerate repeated calls.
         */
        @JvmStatic
        public fun rememberScreenState(composer: Composer): ScreenState {
            var value = composer.rememberedValue()
            if (value === ComposerCompanion.Empty) {
                value = ScreenState()
                composer.updateRememberedValue(value)
            }
            val pagerState = value as ScreenState
            pagerState.run(0, composer)
            return pagerState
        }

        /**
         * Maps a respondent to its sync JSON. On first it writes id, user and an empty project;
         * nullable text fields become empty strings; tags go out as a JSON array, and each tag is
         * cast to String, so a non-string tag throws ClassCastException.
         */
        @JvmStatic
        public fun RespondentModel.toPersonMap(author: String, now: Long, first: Boolean): JsonRecord {
            val builder = JsonFactory(4.toByte())
            if (first) {
                builder.put(JsonElements.primitive(id), "id")
                builder.put(JsonElements.primitive(author), "user")
                builder.put(JsonElements.primitive(""), "project")
            }
            builder.put(JsonElements.primitive(name), "name")
            builder.put(JsonElements.primitive(age.orEmpty()), "age")
            builder.put(JsonElements.primitive(gender.orEmpty()), "gender")
            builder.put(JsonElements.primitive(city.orEmpty()), "city")
            builder.put(JsonElements.primitive(occupation.orEmpty()), "occupation")
            builder.put(JsonElements.primitive(position.orEmpty()), "position")
            builder.put(JsonElements.primitive(workExperience.orEmpty()), "experience")
            builder.put(JsonElements.primitive(contacts.orEmpty()), "contacts")
            builder.put(JsonArray(tags.map { value -> JsonElements.primitive(value as String) }), "tags")
            builder.put(JsonElements.primitive(notes.orEmpty()), "notes")
            builder.put(JsonElements.primitive(Instant.ofEpochMilli(now).toString()), "client_updated_at")
            builder.put(JsonElements.primitive(""), "deleted_at")
            return builder.build()
        }

        /**
         * Pulls a readable detail from an error body: a null or blank body, unparseable JSON or a
         * non-object root gives null. The error key wins over message, and an error key holding
         * JSON null blocks the message fallback and also yields null. Whitespace is trimmed and an
         * all-space result becomes null.
         */
        @JvmStatic
        public fun AuthClient.extractErrorMessage(body: String?): String? {
            if (body.isNullOrBlank()) return null
            val payload = runCatching { JsonElements.asObject(parse(body)) }.getOrNull() ?: return null
            val candidate = payload["error"] ?: payload["message"] ?: return null
            val primitive = JsonElements.asPrimitive(candidate)
            val text = if (primitive is JsonNull) null else primitive.content()
            return text?.trim()?.takeIf { it.isNotEmpty() }
        }

        /**
         * Arms the timeout for a TimeoutCoroutine and then runs block in it: the timeout is
         * registered with the delay source SharedHelpers.delayOf finds in the caller
         * continuation's context, its handle is disposed when the coroutine completes, and the
         * block is started undispatched in the current thread.
         */
        @JvmStatic
        public fun setupTimeout(coroutine: TimeoutCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
            val handle = SharedHelpers.delayOf(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            // Disposal on completion releases the timeout handle whether the block finished first
            // or the timeout fired.
            CompletionHandlers.invokeOnCompletion(coroutine, true, DisposeOnCompletion(handle))
            return PlatformHelpers.startUndispatched(coroutine, false, coroutine, block)
        }

        /**
         * Missing keys, non-primitive values and JSON null all read as an empty string, so callers
         * cannot tell an absent field from an empty one.
         */
        @JvmStatic
        public fun JsonRecord.getStringField(name: String): String {
            val json = this[name] as? JsonPrimitive
            val text = if (json == null || json is JsonNull) null else json.content()
            return text ?: ""
        }

        /**
         * Formats to one decimal place by scaling, truncating and rounding the remainder up at
         * 0.5: 2.46f scales to 24.6, truncates to 24, the 0.6 remainder lifts it to 25, and
         * dividing back gives "2.5". NaN and the infinities return fixed strings before any
         * arithmetic.
         */
        @JvmStatic
        public fun Float.formatFloat(): String {
            if (isNaN()) return "NaN"
            if (isInfinite()) return if (this < 0) "-Infinity" else "Infinity"
            // digits is 1, so the scale factor computed next is 10.
            val digits = max(1, 0)
            val powerI = 10.0.pow(digits).toFloat()
            val scaled = this * powerI
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / powerI
            if (digits > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /**
         * Decides where a dragged selection handle anchors, choosing between the raw character
         * offset and a word-boundary anchor. The moving handle's offset is the raw start for a
         * start handle and the raw end otherwise, and rawPreviousOffset is where that handle was
         * before.
         */
        @JvmStatic
        public fun LegacyLazyInit.adjustSelection(
            info: SelectableInfo,
            selection: SelectionAnchor
        ): SelectionAnchor {
            val end = info.rawEndOffset
            val start = info.rawStartOffset
            val startHandle = isStartHandle
            val startOffset = if (startHandle) start else end
            val charIterator = info.layoutResult as BoundCachedExecutor
            val length = info.rawPreviousOffset
            // targetSize is compared with a line index below, and deletionAllowed supplies the
            // anchor returned on the word-boundary paths; both are lazy without locking, so each
            // is computed at most once and only on a path that reads it.
            val targetSize = lazy(LazyThreadSafetyMode.NONE, OffsetLineLambda(info, startOffset, 4.toByte()))
            val otherOffset = if (startHandle) end else start
            val deletionAllowed = lazy(
                LazyThreadSafetyMode.NONE,
                WordBoundaryAnchorLambda(info, startOffset, otherOffset, this, targetSize)
            )
            // Any selectable whose id is not 1 always gets the deletionAllowed anchor.
            if (1L != selection.selectableId) {
                return deletionAllowed.value
            }
            // The moving handle is still at its previous offset, so the current selection is
            // returned unchanged.
            if (startOffset == length) {
                return selection
            }
            // If the handle now sits on a different line than its previous offset, the
            // word-boundary anchor is used again.
            val processedStartWithWordBoundaries = charIterator.multiParagraph.lineForOffset(length)
            if (targetSize.value != processedStartWithWordBoundaries) {
                return deletionAllowed.value
            }
            val startSelection = selection.offset
            val startRange = charIterator.wordBoundary(startSelection)
            if (length != -1) {
                if (startOffset == length) {
                    return info.anchorForOffset(startOffset)
                }
                // Crossed means the raw start lies after the raw end. For an uncrossed start
                // handle, moving to an offset at or after the previous one shrinks the selection
                // and gets a character-precise anchor; the end handle and the crossed cases mirror
                // this with <=.
                val crossedState = if (start < end) CrossedState.NOT_CROSSED else if (start > end) CrossedState.CROSSED else CrossedState.COLLAPSED
                if ((crossedState == CrossedState.CROSSED) xor startHandle) {
                    if (startOffset >= length) return info.anchorForOffset(startOffset)
                } else {
                    if (startOffset <= length) return info.anchorForOffset(startOffset)
                }
            }
            // When no shrink applied: if the current selection offset lies strictly inside its
            // word (not on either end of the range from wordBoundary, start in the upper 32 bits
            // and end in the lower), the raw character anchor is used; on a word edge the
            // word-boundary anchor is used.
            if (!(startSelection == (startRange shr 32).toInt() || startSelection == (startRange and 0xFFFFFFFFL).toInt())) {
                return info.anchorForOffset(startOffset)
            } else {
                return deletionAllowed.value
            }
        }

        /**
         * Reports a parse failure with the character found at index; input[index] throws
         * StringIndexOutOfBoundsException when index is past the end, and that exception then
         * surfaces instead of the IllegalArgumentException.
         */
        @JvmStatic
        public fun throwExpectedAt(
            index: Int,
            input: String,
            expected: String
        ): Nothing {
            throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
        }

        /**
         * Shows the current snackbar and keeps earlier ones in a remembered list so each can run
         * its own transition. The list is rebuilt only when current changes, then every item is
         * rendered inside one top-start box node under a movable group keyed by its data.
         */
        @JvmStatic
        public fun fadeInFadeOut(current: SnackbarData?, modifier: Modifier, composer: Composer, changed: Int) {
            val content = SnackbarSingletons.defaultSnackbar
            composer.startRestartGroup(-977568115)
            var dirty: Int
            // Bits 1-2 of changed describe current; when the caller supplied no information (both
            // zero) the composer compares it, setting 4 for changed or 2 for unchanged. The same
            // pattern fills 0x30 for modifier and 0x180 for the default snackbar content.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(current)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 146 (0x92) is the unchanged flag of all three parameters, so the second argument is
            // true when bit 0 is set or any parameter is not marked unchanged; otherwise
            // skipToGroupEnd reuses the previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val paneTitle = ResourceStrings.string(R.string.m3c_snackbar_pane_title, composer)
                var remembered = composer.rememberedValue()
                if (remembered === ComposerCompanion.Empty) {
                    val newState = FadeInFadeOutState()
                    remembered = newState
                    // A fresh Any() as current never equals a SnackbarData or null, so the first
                    // pass always builds the item list.
                    newState.current = Any()
                    newState.items = ArrayList()
                    composer.updateRememberedValue(remembered)
                }
                val state = remembered as FadeInFadeOutState
                val previous = state.current
                val items = state.items
                // On a change every key already listed is kept, the new current is appended if
                // absent, nulls are dropped, and each key gets a transition that also receives the
                // current data. Items [A] with current B become [A, B]; with current null they
                // stay [A].
                if (current != previous) {
                    composer.startReplaceGroup(1154891761)
                    state.current = current
                    val keys = ArrayList<SnackbarData?>(items.size)
                    val itemCount = items.size
                    for (index in 0 until itemCount) {
                        keys.add(items[index].key as SnackbarData?)
                    }
                    val allKeys = ArrayList<SnackbarData?>(keys)
                    if (!allKeys.contains(current)) {
                        allKeys.add(current)
                    }
                    // items is the list held by the remembered state, so clearing and refilling it
                    // in place is what later passes read.
                    items.clear()
                    val presentKeys = ArrayList<SnackbarData>(allKeys.size)
                    val allCount = allKeys.size
                    for (index in 0 until allCount) {
                        val key = allKeys[index]
                        if (key != null) {
                            presentKeys.add(key)
                        }
                    }
                    val keyCount = presentKeys.size
                    for (index in 0 until keyCount) {
                        val key = presentKeys[index]
                        items.add(
                            FadeInFadeOutItem(
                                key,
                                ComposableLambdas.remember(-1952400805, SnackbarTransitionContent(key, current, state, paneTitle), composer)
                            )
                        )
                    }
                    composer.end(false)
                } else {
                    // Both branches open a replace group, with different keys, so the slot table
                    // stays aligned whichever branch runs.
                    composer.startReplaceGroup(1443908949)
                    composer.end(false)
                }
                // The container node is emitted by hand: a top-start box measure policy, the
                // composition locals, the composite key hash and the materialized modifier are set
                // on a reusable node, created on insert and reused otherwise.
                val measurePolicy = BoxLayout.rememberMeasurePolicy(UiConstants.topStart, false)
                val keyHash = ComposeRuntime.compositeKeyHash(composer)
                val locals = composer.currentCompositionLocalMap()
                val materialized = SharedHelpers.materializeModifier(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LazyLayoutMeasureScopeImpl.Constructor)
                } else {
                    composer.useNode()
                }
                UiHelpers.set(UiConstants.setMeasurePolicy, composer, measurePolicy)
                UiHelpers.set(UiConstants.setCompositionLocals, composer, locals)
                val setKeyHash = UiConstants.setCompositeKeyHash
                // The key hash is rewritten only on insert or when it differs from the remembered
                // value, avoiding a needless node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                UiHelpers.set(UiConstants.setModifier, composer, materialized)
                // The current recompose scope is stored in the state with flag bit 0 set; a
                // missing scope throws IllegalStateException.
                val scope = composer.currentRecomposeScope() ?: error("no recompose scope found")
                scope.flags = scope.flags or 1
                state.scope = scope
                composer.startReplaceGroup(-1888182177)
                val count = items.size
                for (index in 0 until count) {
                    val item = items[index]
                    val key = item.key as SnackbarData
                    val transition = item.transition
                    // The movable group is keyed by the item's SnackbarData, so its transition
                    // state follows the data rather than the list position when the order changes.
                    composer.startMovableGroup(1325010085, 0, key, null)
                    transition.render(
                        ComposableLambdas.remember(-1893791890, SnackbarItemContent(key, 0.toByte()), composer),
                        composer,
                        6
                    )
                    composer.end(false)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When the group can restart, FadeRestart re-invokes this function with the original
            // current, modifier and changed mask.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FadeRestart(current, modifier, changed)
            }
        }

        /**
         * Both counts must be at least 1 and minLines must not exceed maxLines; (0, 3) fails the
         * first require and (4, 2) the second, each with IllegalArgumentException.
         */
        @JvmStatic
        public fun checkLineRange(
            minLines: Int,
            maxLines: Int
        ) {
            require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
            require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
        }

        /**
         * Provides entry as the value of the view-model, lifecycle and saved-state owner locals
         * around content, which LocalOwnersContent wraps together with the saveable state holder.
         */
        @JvmStatic
        public fun provideLocalOwners(
            entry: BackStackEntry,
            holder: SaveableStateHolder,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(233973821)
            // entry and holder are compared by instance, giving 4 or 2 and 32 or 16; when both are
            // unchanged and bit 0 is clear, the body is skipped.
            val dirty = (if (composer.changedInstance(entry)) 4 else 2) or changed or (if (composer.changedInstance(holder)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                CompositionLocals.provide(
                    arrayOf(
                        LocalViewModelOwner.local.provides(entry),
                        LocalLifecycleOwnerHolder.local.provides(entry),
                        LocalSavedStateOwnerHolder.local.provides(entry)
                    ),
                    ComposableLambdas.remember(1808964477, LocalOwnersContent(holder, entry, content), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LocalOwnersContent(entry, holder, content, changed)
            }
        }

        /**
         * Average main-axis size of the visible items plus the spacing, by integer division: sizes
         * 10 and 11 with spacing 4 give 21 / 2 = 10, plus 4 = 14. With no visible items the result
         * is 0 and no spacing is added; an item that isn't a ListItem makes the cast throw.
         */
        @JvmStatic
        public fun ListContent.getAverageItemSize(): Int {
            val nodes = visibleItems
            if (nodes.isEmpty()) return 0
            var totalSize = 0
            for (index in nodes.indices) {
                totalSize += (nodes[index] as ListItem).size
            }
            return totalSize / nodes.size + mainAxisItemSpacing
        }

        /**
         * Composes the interview editor: resolves the view model, collects its state, choices and
         * status flows, remembers a snackbar host and three saveable dialog flags, registers an
         * import launcher and a launched effect, lays out a scaffold, then adds the list-picker,
         * create and language dialogs while their flags are true.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun interviewEditorScreen(
            onBack: Function0<Any?>,
            onOpened: Function0<Any?>,
            onResult: Function1<Any?, Any?>,
            viewModel: InterviewEditorViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1966930057)
            // The three callbacks are compared by instance into 4/2, 32/16 and 256/128; 0x400 is
            // always set for viewModel, so it is handled as a defaulted parameter.
            val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
                (if (composer.changedInstance(onOpened)) 32 else 16) or
                (if (composer.changedInstance(onResult)) 256 else 128) or 0x400
            // resolvedModel records the view model used in this pass and is handed to the restart
            // block.
            var resolvedModel: InterviewEditorViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Inside the defaults group, a skip (bit 0 of changed set and defaults still
                // valid) keeps the passed viewModel; otherwise it is looked up from the nearest
                // owner with that owner's factory and creation extras, and a missing owner throws
                // IllegalStateException.
                composer.startDefaults()
                val dirtyWithDefaults: Int
                val model: InterviewEditorViewModel?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyWithDefaults = dirty and 0x1c00.inv()
                    model = viewModel
                } else {
                    val owner = LocalViewModelOwner.current(composer)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = FactoryHelpers.factoryFor(CommonHelpers.factorySource(owner), composer)
                    val extras = CommonHelpers.creationExtras(owner)
                    model = StateHelpers.viewModel(InterviewEditorViewModel::class, owner, factory, extras, composer) as InterviewEditorViewModel
                    dirtyWithDefaults = dirty and 0x1c00.inv()
                }
                resolvedModel = model
                composer.endDefaults()
                // Each flow is collected as Compose state, so a new emission recomposes this
                // function.
                val uiState = ComposeRuntime.collectAsState(model!!.state, composer)
                val choicesState = ComposeRuntime.collectAsState(model.choices, composer)
                val statusState = ComposeRuntime.collectAsState(model.status, composer)
                // The snackbar host state is remembered once per slot and shared by the launched
                // effect and the scaffold's snackbar host.
                var hostValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (hostValue === empty) {
                    hostValue = SnackbarHostState()
                    composer.updateRememberedValue(hostValue)
                }
                val hostState = hostValue as SnackbarHostState
                // The three dialog flags are kept through rememberSaveable with empty key arrays,
                // so no input resets them; their initializers are remembered once so the same
                // objects are passed each pass.
                val pickerKeys = arrayOf<Any?>()
                var pickerInit = composer.rememberedValue()
                if (pickerInit === empty) {
                    pickerInit = StateInitializers(24.toByte())
                    composer.updateRememberedValue(pickerInit)
                }
                val showPicker = StateHelpers.rememberSaveable(pickerKeys, pickerInit as Function0<Any?>, composer, 48) as MutableState
                val createKeys = arrayOf<Any?>()
                var createInit = composer.rememberedValue()
                if (createInit === empty) {
                    createInit = StateInitializers(25.toByte())
                    composer.updateRememberedValue(createInit)
                }
                val showCreateDialog = StateHelpers.rememberSaveable(createKeys, createInit as Function0<Any?>, composer, 48) as MutableState
                val languageKeys = arrayOf<Any?>()
                var languageInit = composer.rememberedValue()
                if (languageInit === empty) {
                    languageInit = StateInitializers(26.toByte())
                    composer.updateRememberedValue(languageInit)
                }
                val showLanguageDialog = StateHelpers.rememberSaveable(languageKeys, languageInit as Function0<Any?>, composer, 48) as MutableState
                // The result callback is rebuilt only when the model instance changes, so the
                // launcher reports to the model in use.
                val contract = ResultContract(1.toByte())
                val modelChanged = composer.changedInstance(model)
                var resultCallback = composer.rememberedValue()
                if (modelChanged || resultCallback === empty) {
                    resultCallback = EditorCallbacks(model, 5.toByte())
                    composer.updateRememberedValue(resultCallback)
                }
                val launcher = ScreenHelpers.rememberLauncher(contract, resultCallback as Function1<Any?, Any?>, composer)
                val unsupportedMessage = CommonHelpers.string(R.string.import_unsupported, composer)
                val failedMessage = CommonHelpers.formattedString(R.string.import_failed, arrayOf<Any?>(""), composer)
                // The effect block is rebuilt when onResult or onOpened was flagged changed, the
                // model instance changed, or either message string changed; it receives the model,
                // both callbacks, the host state and both messages.
                val effectChanged = ((dirtyWithDefaults and 0x380) == 256) or
                    (((dirtyWithDefaults and 0x70) == 32) or composer.changedInstance(model)) or
                    composer.changed(unsupportedMessage) or composer.changed(failedMessage)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    val block = EffectBlocks(model, onOpened, onResult, hostState, unsupportedMessage, failedMessage, null, 3.toByte())
                    composer.updateRememberedValue(block)
                    effect = block
                }
                // The block is launched under the single key Unit.
                Effects.launched(effect as Function2<Any?, Any?, Any?>, composer, Unit)
                // The background comes from the same ColorScheme local that currentColorScheme
                // reads.
                val background = (composer.consume(ColorsLocal.local) as ColorScheme).backgroundColor
                val topBar = ComposableLambdas.remember(1598899533, TopBarContent(onBack, 5.toByte()), composer)
                val snackbarHost = ComposableLambdas.remember(-1292198577, SnackbarHostContent(hostState, 1.toByte()), composer)
                // The body receives the model, the launcher, the collected states and the picker
                // and language flags.
                val content = EditorContent(model, launcher, uiState, showLanguageDialog, statusState, choicesState, showPicker)
                UiHelpers.scaffold(
                    null, topBar, null, snackbarHost, null, 0, background, 0L, null,
                    ComposableLambdas.remember(1427058200, content, composer), composer, 805309488, 437
                )
                // Each dialog is composed only while its flag is true, inside its own replace
                // group; the empty else groups use other keys so the slot layout stays stable as
                // dialogs open and close.
                if (showPicker.value as Boolean) {
                    composer.startReplaceGroup(582548053)
                    val choices = choicesState.value as List<*>
                    // Each dialog callback is remembered and rebuilt only when the flag state or
                    // model it captures changes.
                    val pickChanged = composer.changed(showPicker) or composer.changedInstance(model)
                    var onPick = composer.rememberedValue()
                    if (pickChanged || onPick === empty) {
                        onPick = EditorDialogCallbacks(model, showPicker, 0.toByte())
                        composer.updateRememberedValue(onPick)
                    }
                    val onPickAction = onPick as Function1<Any?, Any?>
                    val switchChanged = composer.changed(showPicker) or composer.changed(showCreateDialog)
                    var onSwitch = composer.rememberedValue()
                    if (switchChanged || onSwitch === empty) {
                        onSwitch = DialogSwitch(showPicker, showCreateDialog, 1.toByte())
                        composer.updateRememberedValue(onSwitch)
                    }
                    val onSwitchAction = onSwitch as Function0<Any?>
                    val dismissChanged = composer.changed(showPicker)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = DialogDismiss(showPicker, 12.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    val onDismissAction = onDismiss as Function0<Any?>
                    val actionChanged = composer.changed(showPicker) or composer.changedInstance(model)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = EditorActions(model, showPicker, 7.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    Dialogs.listPicker(choices, onPickAction, onSwitchAction, onDismissAction, onAction as Function0<Any?>, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(582920921)
                    composer.end(false)
                }
                if (showCreateDialog.value as Boolean) {
                    composer.startReplaceGroup(582943334)
                    val createChanged = composer.changed(showCreateDialog) or composer.changedInstance(model)
                    var onCreate = composer.rememberedValue()
                    if (createChanged || onCreate === empty) {
                        onCreate = EditorDialogCallbacks(model, showCreateDialog, 1.toByte())
                        composer.updateRememberedValue(onCreate)
                    }
                    val onCreateAction = onCreate as Function1<Any?, Any?>
                    val dismissChanged = composer.changed(showCreateDialog)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = DialogDismiss(showCreateDialog, 15.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    Dialogs.createDialog(null, onCreateAction, onDismiss as Function0<Any?>, composer, 6)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(583084601)
                    composer.end(false)
                }
                if (showLanguageDialog.value as Boolean) {
                    composer.startReplaceGroup(583123165)
                    val title = CommonHelpers.string(R.string.language_other_dialog_title, composer)
                    val language = (uiState.value as InterviewEditorState).language
                    // The free-text language dialog starts empty when the current language is in
                    // Languages.known, and otherwise is prefilled with that custom language.
                    val initial = if (Languages.known.contains(language)) "" else (uiState.value as InterviewEditorState).language
                    val hint = CommonHelpers.string(R.string.language_other_hint, composer)
                    val languageChanged = composer.changedInstance(model) or composer.changed(showLanguageDialog)
                    var onConfirm = composer.rememberedValue()
                    if (languageChanged || onConfirm === empty) {
                        onConfirm = EditorDialogCallbacks(model, showLanguageDialog, 2.toByte())
                        composer.updateRememberedValue(onConfirm)
                    }
                    val onConfirmAction = onConfirm as Function1<Any?, Any?>
                    val dismissChanged = composer.changed(showLanguageDialog)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = DialogDismiss(showLanguageDialog, 16.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    ScreenHelpers.textInputDialog(
                        title, initial, hint, onConfirmAction, onDismiss as Function0<Any?>,
                        null, null, null, false, composer, 0, 480
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(583580601)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
                resolvedModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(onBack, onOpened, onResult, resolvedModel, changed, 7.toByte())
            }
        }

        /**
         * Runs block with a time limit and returns its result, or null when this call's own
         * timeout fires. A limit of zero or less returns null at once without running block, and a
         * timeout belonging to an enclosing call is rethrown.
         */
        @JvmStatic
        public suspend fun awaitValue(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            // Assigned inside the suspend block before setupTimeout runs, so it is set by the time
            // any timeout from this call can be thrown.
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellation) {
                // only a timeout raised by this call yields null
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Gets a BackStackIdViewModel from the nearest owner through a factory built with one
         * initializer for that class, links it to holder, and provides content under the model's
         * id, so the holder keys this content's saved state by that id.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun provideSaveableState(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(832919318)
            val dirty = (if (composer.changedInstance(holder)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var initializer = composer.rememberedValue()
                if (initializer === ComposerCompanion.Empty) {
                    initializer = ViewModelInitializers(5.toByte())
                    composer.updateRememberedValue(initializer)
                }
                val init = initializer as Function1<Any?, Any?>
                val owner = LocalViewModelOwner.current(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val modelClass = BackStackIdViewModel::class
                val factoryBuilder = JsonFactory(3.toByte())
                factoryBuilder.addInitializer(BackStackIdViewModel::class, init)
                val model = StateHelpers.viewModel(
                    modelClass, owner, factoryBuilder.createFactory(), CommonHelpers.creationExtras(owner), composer
                ) as BackStackIdViewModel
                // The holder reference is stored on the model before provide uses the model's id.
                model.holderRef = HolderReference(holder)
                holder.provide(model.id, content, composer, dirty shl 6 and 0x380 or 0x30)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambdas(23.toByte(), changed, holder, content)
            }
        }

        /**
         * Shows the current snackbar from hostState with fade transitions. Inside the body the
         * default snackbar content and EmptyModifier are used, and the restart block gets those
         * values when the body ran or the original modifier when it was skipped.
         */
        @JvmStatic
        public fun snackbarHost(
            hostState: SnackbarHostState,
            modifier: Modifier,
            snackbar: Function3<Any?, Any?, Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            var content = snackbar
            composer.startRestartGroup(-1077081618)
            val dirty = changed or 0x1b0
            val usedModifier: Modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                content = SnackbarSingletons.defaultSnackbar
                val value = hostState.currentData.value as SnackbarData?
                val accessibility = composer.consume(AccessibilityLocal.local) as AccessibilityManagerRef
                // The timeout effect block is rebuilt when the shown data or the accessibility
                // manager changes, and it is launched keyed on the current data.
                val effectChanged = composer.changed(value) or composer.changedInstance(accessibility)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === ComposerCompanion.Empty) {
                    effect = SnackbarTimeoutEffect(value, accessibility, null, 16.toByte())
                    composer.updateRememberedValue(effect)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.launched(effect as Function2<Any?, Any?, Any?>, composer, value)
                val current = hostState.currentData.value as SnackbarData?
                val emptyModifier = EmptyModifier.INSTANCE
                // 432 sets both the 0x30 and 0x180 groups, so fadeInFadeOut compares only current
                // itself.
                fadeInFadeOut(current, emptyModifier, composer, 432)
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val usedContent = content
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HostRestart(hostState, usedModifier, usedContent, changed, 23.toByte())
            }
        }

        /**
         * Builds a selection whose two anchors are snapped to the boundary range around the raw
         * start and end offsets; the crossed flag is computed once and passed to both so they
         * agree on direction.
         */
        @JvmStatic
        public fun LegacyLazyInit.selectionFor(boundary: BoundaryFunction): Selection {
            val status = crossStatus()
            val info = selectableInfo as SelectableInfo
            val isCrossed = status == CrossedState.CROSSED
            return Selection(
                anchorForBoundary(info, isCrossed, true, boundary),
                anchorForBoundary(info, isCrossed, false, boundary),
                isCrossed
            )
        }

        /**
         * Takes the raw start or end offset, finds the enclosing range (paragraph when kind is 19,
         * word otherwise) and anchors at one side of it. The range start (upper 32 bits) is used
         * when exactly one of isCrossed and isStart is true, else its end: uncrossed, the start
         * handle snaps to the range start and the end handle to its end; crossing swaps them.
         */
        @JvmStatic
        public fun anchorForBoundary(
            info: SelectableInfo,
            isCrossed: Boolean,
            isStart: Boolean,
            boundary: BoundaryFunction
        ): SelectionAnchor {
            val offset = if (isStart) info.rawStartOffset else info.rawEndOffset
            val range: Long = when (boundary.kind) {
                19 -> {
                    val text = (info.layoutResult as BoundCachedExecutor).layoutInput.annotated.raw
                    UiHelpers.textRange(TextBoundaries.paragraphStart(text, offset), TextBoundaries.paragraphEnd(text, offset))
                }
                else -> (info.layoutResult as BoundCachedExecutor).wordBoundary(offset)
            }
            val boundaryOffset = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.anchorForOffset(boundaryOffset.toInt())
        }

        /**
         * Creates a TransitionValue once for the slot, seeded with the first initial and target
         * values. A TransitionUpdater is remembered, rebuilt when spec changes, and handed to
         * Effects.side; a TransitionDisposer pairing state with the value is rebuilt when state
         * changes and registered as a disposable effect keyed on the value instance.
         */
        @JvmStatic
        public fun animateValue(
            state: ScreenState,
            initialValue: Float,
            targetValue: Float,
            spec: RepeatSpec,
            composer: Composer
        ): TransitionValue {
            val initial: Float? = initialValue
            val target: Float? = targetValue
            var remembered = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (remembered === empty) {
                remembered = TransitionValue(state, initial, target, spec)
                composer.updateRememberedValue(remembered)
            }
            val value = remembered as TransitionValue
            val specChanged = composer.changedInstance(spec)
            var updater = composer.rememberedValue()
            if (specChanged || updater === empty) {
                updater = TransitionUpdater(initial, value, target, spec, 1.toByte())
                composer.updateRememberedValue(updater)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.side(updater as Function0<Any?>, composer)
            val stateChanged = composer.changedInstance(state)
            var disposer = composer.rememberedValue()
            if (stateChanged || disposer === empty) {
                disposer = TransitionDisposer(state, value, 14.toByte())
                composer.updateRememberedValue(disposer)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.disposable(value, disposer as Function1<Any?, Any?>, composer)
            return value
        }

        /**
         * Makes an anchor at offset in the same selectable as anchor, taking the text direction at
         * that offset from the layout.
         */
        @JvmStatic
        public fun anchorAt(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
            val direction = (info.layoutResult as BoundCachedExecutor).directionAt(offset)
            return SelectionAnchor(direction, offset, anchor.selectableId)
        }

        /**
         * Down transition: pressed now and not before; the plain form also requires the change to
         * be unconsumed, the IgnoreConsumed form does not.
         */
        @JvmStatic
        public fun HandleState.changedToDown(): Boolean = !isConsumed() && !previousPressed && pressed

        @JvmStatic
        public fun HandleState.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

        /**
         * Up transition mirrors the down checks: pressed before and not now, with the same
         * consumed rule.
         */
        @JvmStatic
        public fun HandleState.changedToUp(): Boolean = !isConsumed() && previousPressed && !pressed

        @JvmStatic
        public fun HandleState.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

        /**
         * Rejects 0 and negatives with IllegalArgumentException; 1 is the smallest accepted level.
         */
        @JvmStatic
        public fun requirePositiveParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Finds a result column by exact name first, then by the name wrapped in backticks, so
         * "id" also matches a column reported as `id`; the first match wins and -1 means neither
         * form exists. Two passes keep an exact match preferred even when a quoted column comes
         * earlier.
         */
        @JvmStatic
        public fun SqlStatement.findColumnIndex(name: String): Int {
            val directIdx = (0 until getColumnCount()).indexOfFirst { name == getColumnName(it) }
            if (directIdx >= 0) return directIdx

            val aliasName = "`$name`"
            val aliasIdx = (0 until getColumnCount()).indexOfFirst { aliasName == getColumnName(it) }
            if (aliasIdx >= 0) return aliasIdx

            return -1
        }

        /**
         * Returns -1 when i equals len; otherwise base, minus width at i = 0, plus width from i =
         * 2 on, plus available for each step past 2, rounded to an int. With base 10, width 4 and
         * available 6: i = 0 gives 6, 1 gives 10, 2 gives 14, 3 gives 20, 4 gives 26.
         */
        @JvmStatic
        public fun computeCharOffset(
            base: Float,
            available: Float,
            width: Float,
            i: Int,
            len: Int
        ): Int = if (i == len) -1 else SharedHelpers.roundToInt(
            width * (i - 1).coerceAtMost(1) + (available * (i - 2).coerceAtLeast(0) + base)
        )

        /**
         * For messages of the form prefix:KIND:detail, as built by toApiException, returns detail,
         * colons inside it included; a message without the prefix, without a second colon or with
         * a blank detail gives null. "...:RATE_LIMITED:Too many requests" yields "Too many
         * requests".
         */
        @JvmStatic
        public fun Exception.extractErrorCode(): String? {
            val msg = message?.takeIf { it.startsWith("bulkanotes:") }
            return msg?.substringAfter("bulkanotes:")?.substringAfter(':', "")?.takeIf { it.isNotBlank() }
        }

        /**
         * viewportSize packs width in the upper 32 bits and height in the lower as float bits; the
         * horizontal orientation reads the width, any other the height.
         */
        @JvmStatic
        public fun ScrollState.getScrollOffset(): Float {
            return if (layoutInfo().orientation == Orientation.Horizontal) java.lang.Float.intBitsToFloat((viewportSize() shr 32).toInt()) else java.lang.Float.intBitsToFloat((viewportSize() and 0xffffffffL).toInt())
        }

        /**
         * Draws a filled circle of the given diameter, centred vertically and inset from the right
         * edge by endPadding: in a 100 by 40 scope with diameter 20 and padding 8, the centre is
         * (82, 20) and the radius 10.
         */
        @JvmStatic
        public fun drawCenteredLabel(scope: DrawScopeRef, color: Long, diameter: Float, endPadding: Float) {
            val radius = diameter / 2f
            val cx = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) - radius - endPadding
            val cy = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) / 2f
            // The centre is packed back with x bits high and y bits low, the layout size was read
            // from; masking the low half keeps a negative y's sign extension out of the upper
            // bits.
            val center = (java.lang.Float.floatToRawIntBits(cx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cy).toLong() and 0xffffffffL)
            DrawScopeRef.drawCircle(scope, color, radius, center, null, 120)
        }

        /**
         * Returns the ErrorKind named between the prefix and the next colon, matched exactly by
         * enum name; no prefix or an unknown name gives null. "...:SERVER:Bad gateway" yields
         * SERVER, and a message with no detail works as well because substringBefore then returns
         * the whole remainder.
         */
        @JvmStatic
        public fun Exception.parseErrorKind(): ErrorKind? {
            val msg = message?.takeIf { it.startsWith("bulkanotes:") } ?: return null
            val kindName = msg.substringAfter("bulkanotes:").substringBefore(':')
            return ErrorKind.entries.firstOrNull { it.name == kindName }
        }

        /**
         * Turns an HTTP status (the receiver) and optional body into an AuthException: 401 or 403
         * map to SIGN_IN, 429 to RATE_LIMITED, 413 to TOO_LARGE, 408 and 500 or above to SERVER,
         * anything else to OTHER. The message is the prefix, the kind name and, when
         * extractErrorMessage finds one, a colon and that detail.
         */
        @JvmStatic
        public fun Int.toApiException(body: String?, parser: AuthClient, retry: Long?): AuthException {
            val detail = parser.extractErrorMessage(body)
            val errorKind: ErrorKind = when {
                this == 401 || this == 403 -> ErrorKind.SIGN_IN
                this == 429 -> ErrorKind.RATE_LIMITED
                this == 413 -> ErrorKind.TOO_LARGE
                this >= 500 || this == 408 -> ErrorKind.SERVER
                else -> ErrorKind.OTHER
            }
            // This when must cover every ErrorKind entry, which is why NETWORK has a code although
            // no status above produces it.
            val error = when (errorKind) {
                ErrorKind.SIGN_IN -> ErrorCode.INVALID_KEY
                ErrorKind.RATE_LIMITED -> ErrorCode.RATE_LIMITED
                ErrorKind.SERVER -> ErrorCode.SERVER
                ErrorKind.TOO_LARGE -> ErrorCode.BAD_REQUEST
                ErrorKind.NETWORK -> ErrorCode.NETWORK
                ErrorKind.OTHER -> ErrorCode.OTHER
            }
            // Only positive statuses are stored, so the 0 used by signIn for unparseable input is
            // passed as null; retry is passed through as given.
            return AuthException(
                error,
                "bulkanotes:${errorKind.name}${detail?.let { ":$it" } ?: ""}",
                takeIf { this > 0 },
                retry
            )
        }

        /**
         * Converts the string fields to a JSON object in insertion order; part_index and
         * duration_ms become integer numbers, with non-integer text such as "1.5" or "abc"
         * becoming 0, and every other value stays a string.
         */
        @JvmStatic
        public fun FieldMap.toJsonObject(): JsonRecord {
            val map = LinkedHashMap<String, JsonElement>()
            for ((key, value) in entries) {
                val entry = if (key == "part_index" || key == "duration_ms") {
                    JsonNumber(value.toLongOrNull() ?: 0L, false)
                } else {
                    JsonElements.primitive(value)
                }
                map[key] = entry
            }
            return JsonRecord(map)
        }

        /**
         * Reads a synced JSON record back into a snapshot with the lenient field readers, so
         * missing fields become empty strings or 0. The update time is client_updated_at when it
         * parses to a positive value, otherwise the updated field; a non-blank deleted_at marks
         * the record deleted.
         */
        @JvmStatic
        public fun JsonRecord.toLocalRecord(): AudioRecordSnapshot {
            return AudioRecordSnapshot(
                getStringField("id"),
                getStringField("interview"),
                getStringField("kind"),
                getStringField("name"),
                getStringField("file"),
                getStringField("mime"),
                getLongField("part_index").toInt(),
                getStringField("part_title"),
                getLongField("duration_ms"),
                getStringField("transcript"),
                CommonHelpers.parseEpochMillis(getStringField("client_updated_at")).takeIf { it > 0 }
                    ?: CommonHelpers.parseEpochMillis(getStringField("updated")),
                getStringField("deleted_at").isNotBlank(),
                CommonHelpers.parseEpochMillis(getStringField("created")),
                getStringField("updated")
            )
        }

        /**
         * Writes bytes of value as hex pairs, most significant first, from byte position
         * startIndex up to but not including endIndex, counted from the top byte as 0. startIndex
         * 0 and endIndex 8 write all eight bytes as 16 characters; 6 and 8 write the lowest two
         * bytes as 4. When endIndex is not greater than startIndex nothing is written.
         */
        @JvmStatic
        public fun encodeBytes(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            var offset = destinationOffset
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            if (lastIndex <= byteIndex) {
                while (true) {
                    // byteIndex counts from the lowest byte, so shifting by byteIndex * 8 brings
                    // that byte to the bottom before masking.
                    val byteValue = (value shr (byteIndex shl 3) and 0xffL).toInt()
                    // Each table entry holds two character codes, one in bits 8-15 and one in bits
                    // 0-7, written to consecutive slots; destination needs two free slots per byte
                    // from destinationOffset or the write throws.
                    val hex = HexDigits.table[byteValue]
                    destination[offset] = (hex shr 8).toByte()
                    destination[offset + 1] = hex.toByte()
                    offset += 2
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        /**
         * Scans the current element's attributes in order, comparing getAttributeName exactly, and
         * returns the first match's value or null when none matches.
         */
        @JvmStatic
        public fun XmlPullParser.findAttributeValue(name: String): String? {
            for (i in 0 until this.attributeCount) {
                if (getAttributeName(i) == name) {
                    return getAttributeValue(i)
                }
            }
            return null
        }
    }
}
