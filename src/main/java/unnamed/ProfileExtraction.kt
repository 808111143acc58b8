package unnamed

/**
 * The respondent's profile as the analysis of one interview ([lectureId]) reports it: [fields]
 * gives the value heard for each ProfileField.
 */
class ProfileExtraction(@JvmField val lectureId: String, @JvmField val fields: FieldMap) {
    constructor(lectureId: String, profile: Respondent) : this(lectureId, FieldMap(profile))
}
