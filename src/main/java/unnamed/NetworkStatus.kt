package unnamed

/** The network's state as [ConnectivityCondition] reads it. */
interface NetworkStatus {
    val isConnected: Boolean

    /** Downloads under way. */
    val downloadCount: Int

    /** Uploads under way. */
    val uploadCount: Int

    val isMetered: Boolean

    /** What the metered network allows; read only when [isMetered]. */
    val meteredInfo: MeteredInfo
}

/** The plan of a metered network. */
interface MeteredInfo {
    val isUnlimited: Boolean
}
