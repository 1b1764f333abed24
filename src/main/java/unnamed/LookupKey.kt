/*
 * Key pairing a name with a kind; equal only to an object of exactly this class with an equal name
 * and the identical kind instance.
 */
package unnamed

class LookupKey(val name: String, val kind: LookupKind) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other.javaClass != LookupKey::class.java) {
      return false
    }
    other as LookupKey
    return name == other.name && kind === other.kind
  }

  override fun hashCode(): Int {
    // The hash combines the name's hash with the kind's hash, so equal keys hash alike.
    val hash = HashCodes.mixBoolean(name.hashCode() * 961, 31, false)
    return kind.hashCode() + hash
  }
}
