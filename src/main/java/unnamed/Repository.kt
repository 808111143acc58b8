package unnamed

/** Where the event handlers send what the user chose: a name, or a submitted value. */
interface Repository {
    suspend fun setName(name: String)

    suspend fun submit(value: String)
}
