package unnamed

/** Whether the account merge should be offered to the user now (AutoMergeSuspendLambda). */
interface MergeOfferRepository {
    suspend fun shouldOfferMerge(): Boolean
}

/** The account's settings, as the merge prompt reaches its stored flag through them. */
interface AccountMergeSettings {
    val repository: MergeSettingsRepository
}

/** Where the account's settings are stored. */
interface MergeSettingsRepository {
    val flag: StoredFlag
}

/** A stored on/off setting. */
interface StoredFlag {
    suspend fun set(value: Boolean)
}
