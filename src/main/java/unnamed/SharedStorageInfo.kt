/*
 * Holds the shared storage settings as an immutable value. Its data-class equals compares all
 * eleven properties, while hashCode is built with Objects.hash from the first ten.
 */
package unnamed

import java.util.Objects

/**
 * Objects that are equal under equals still have equal hashes, because the hash reads a subset of
 * the compared properties.
 */
data class SharedStorageInfo(
    val shouldUseSharedStorage: Boolean,
    val enabledBackings: aa4<String>,
    val secret: SharedStorageSecret,
    val dirPath: String,
    val gmsCoreDirPath: String,
    val includeStaticConfigPackages: aa4<String>,
    val excludeStaticConfigPackages: aa4<String>,
    val hasStorageInfoFromGms: Boolean,
    val allowEmptySnapshotToken: Boolean,
    val enableCommitV2Api: Boolean,
    val clientFlags: AndroidSharedStorageClientFlags,
) {
    // clientFlags takes part in equals but not in the hash
    override fun hashCode(): Int = Objects.hash(
        shouldUseSharedStorage,
        enabledBackings,
        secret,
        dirPath,
        gmsCoreDirPath,
        includeStaticConfigPackages,
        excludeStaticConfigPackages,
        hasStorageInfoFromGms,
        allowEmptySnapshotToken,
        enableCommitV2Api,
    )
}
