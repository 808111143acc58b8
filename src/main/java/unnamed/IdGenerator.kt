package unnamed

/** New ids of synced rows (photos), in the server's record-id form (IdFactory). */
object IdGenerator {
    @JvmStatic
    fun newId(): String = IdFactory.newLectureId()
}
