package unnamed

/** A profile value an analysis heard: its [text], the [quote] it was heard in and where ([source], a time). */
class FieldValue(@JvmField val text: String, @JvmField val quote: String?, @JvmField val source: String?) {
    constructor(value: RespondentValue) : this(value.value, value.quote, value.time)
}
