package unnamed

/**
 * A value an interview analysis suggests for a respondent's [field]: the [current] stored value
 * (null when none), the [suggested] one, the [evidence] ("«quote» [time]") and whether the field
 * is [empty] now.
 */
data class FieldSuggestion(
    @JvmField val field: ProfileField,
    @JvmField val current: String?,
    @JvmField val suggested: String,
    @JvmField val evidence: String?,
    @JvmField val empty: Boolean,
)
