// Used by SharedStorageInfo.kt: the types of its enabledBackings, includeStaticConfigPackages,
// excludeStaticConfigPackages, secret and clientFlags.
package unnamed

/** The R8 name of guava's ImmutableList (media3's period queue is one, see BrowserOpenTask). */
typealias aa4<E> = com.google.common.collect.ImmutableList<E>

/** The shared-storage secret a SharedStorageInfo carries. */
class SharedStorageSecret

/** The client flags a SharedStorageInfo carries; its hash leaves them out. */
class AndroidSharedStorageClientFlags
