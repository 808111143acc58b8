package unnamed

/**
 * The settings given to InterviewRepository2 and AudioImporter under this name. InterviewRepository2
 * reads nothing from it; the settings branch gives it its members.
 */
interface Preferences
