/*
 * Pair key whose equality is generated, while its hash uses the ordinal for enum right values.
 */
package unnamed

data class JoinedKey(val left: Int?, val right: Any?) {
    // Enum values hash by their ordinal
    override fun hashCode(): Int {
        val rightHash = when (right) {
            is Enum<*> -> right.ordinal
            null -> 0
            else -> right.hashCode()
        }
        return rightHash + left!!.hashCode() * 31
    }
}
