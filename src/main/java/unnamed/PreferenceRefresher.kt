package unnamed

/** The owner of the suspending refresh that ResumableStep re-enters with its flag. */
interface PreferenceRefresher {
    suspend fun refresh(force: Boolean): Any?
}
